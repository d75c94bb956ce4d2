// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A table of the OID tree and its rows. Its own getOID and getNextOID walk the rows: columns in OID
 * order, rows ordered by index, not-accessible columns skipped.
 */
public abstract class SnmpTable
{
    protected OIDTreeNode _tableNode;
    private final List<SnmpTableEntry> _rows = new ArrayList<>();
    private long _updateInterval;
    private long _lastUpdate;

    public SnmpTable(OIDTreeNode root, String oid)
    {
        _tableNode = root.find(new SnmpOID(oid));
    }

    public abstract SnmpTableEntry newEntryInstance();

    /** Adds the row unless its index suffix is null. */
    public synchronized void addRow(SnmpTableEntry entry)
    {
        if (entry.getIndexSuffix() != null)
        {
            _rows.add(entry);
        }
    }

    /** The i-th row added. */
    public synchronized SnmpTableEntry getRow(int i)
    {
        return _rows.get(i);
    }

    public synchronized int getRowCount()
    {
        return _rows.size();
    }

    /** Removes the row and the rows recorded as dependent on it. */
    public synchronized void deleteRow(SnmpTableEntry entry)
    {
        _rows.remove(entry);
        for (SnmpTableEntry row : entry.getDependentRows())
        {
            row._table.deleteRow(row);
        }
    }

    public synchronized void deleteAllRows()
    {
        _rows.clear();
    }

    /** Refreshes the rows; a subclass overrides it and calls this first. */
    public void update()
    {
        _lastUpdate = System.currentTimeMillis();
    }

    /** update() runs again before a request once this many milliseconds have passed. */
    public void setUpdateInterval(long ms)
    {
        _updateInterval = ms;
    }

    private void checkUpdate()
    {
        if (_updateInterval > 0 && System.currentTimeMillis() - _lastUpdate >= _updateInterval)
        {
            update();
        }
    }

    /** Marks a table that answers getOID and getNextOID itself; the agent asks every table alike. */
    public void setProcessSnmpRequestDirectly(boolean b)
    {
    }

    public boolean preSetValue(SnmpTableEntry entry, SnmpVarBind newValue, Collection varbinds)
    {
        return false;
    }

    public synchronized SnmpTableEntry getOID(SnmpOID oid)
    {
        checkUpdate();
        for (OIDTreeNode column : _tableNode.getFirstChild().getChildren())
        {
            SnmpOID col = column.getName();
            if (oid.startsWith(col) && oid.getLength() > col.getLength())
            {
                SnmpOID suffix = oid.suboid(col.getLength(), oid.getLength());
                for (SnmpTableEntry row : _rows)
                {
                    if (new SnmpOID(row.getIndexSuffix()).equals(suffix))
                    {
                        return row;
                    }
                }
            }
        }
        return null;
    }

    public synchronized SnmpTableEntry getNextOID(SnmpOID oid)
    {
        checkUpdate();
        List<SnmpTableEntry> rows = new ArrayList<>(_rows);
        rows.sort((a, b) -> new SnmpOID(a.getIndexSuffix()).compareTo(new SnmpOID(b.getIndexSuffix())));
        for (OIDTreeNode column : _tableNode.getFirstChild().getChildren())
        {
            if (column.getAccess() == 0)
            {
                continue;
            }
            for (SnmpTableEntry row : rows)
            {
                SnmpOID instance = new SnmpOID(column.getName()).append(row.getIndexSuffix());
                if (instance.compareTo(oid) > 0)
                {
                    row.setOID(instance);
                    return row;
                }
            }
        }
        return null;
    }
}
