// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of an agent's OID tree. Children are kept in OID order. Access: 0 not-accessible,
 * 2 read-only, 3 read-write, 4 read-create. Syntax: 0 OID, 1 OCTET STRING, 2 INTEGER, 3 IpAddress,
 * 4 Gauge32, 5 Counter32, 6 Counter64, 7 TimeTicks.
 */
public class OIDTreeNode
{
    private final SnmpOID _name;
    private final List<OIDTreeNode> _children = new ArrayList<>();
    private String _mibNodeName;
    private String _objectName;
    private boolean _scalarNode;
    private boolean _tableNode;
    private byte _syntaxType;
    private int _access;
    private SnmpOID _rowStatusOID;

    public OIDTreeNode(String oid)
    {
        _name = new SnmpOID(oid);
    }

    /** Adds a child with the given full OID and returns it. */
    public OIDTreeNode addChild(String fullOid)
    {
        OIDTreeNode child = new OIDTreeNode(fullOid);
        int i = 0;
        while (i < _children.size() && _children.get(i)._name.compareTo(child._name) < 0)
        {
            i++;
        }
        _children.add(i, child);
        return child;
    }

    public SnmpOID getName()
    {
        return _name;
    }

    public OIDTreeNode getFirstChild()
    {
        return _children.isEmpty() ? null : _children.get(0);
    }

    public List<OIDTreeNode> getChildren()
    {
        return _children;
    }

    /** The node with exactly this OID in the subtree below this node, or null. */
    public OIDTreeNode find(SnmpOID oid)
    {
        if (_name.equals(oid))
        {
            return this;
        }
        for (OIDTreeNode c : _children)
        {
            if (oid.startsWith(c._name))
            {
                return c.find(oid);
            }
        }
        return null;
    }

    public String getMibNodeName()
    {
        return _mibNodeName;
    }

    public void setMibNodeName(String name)
    {
        _mibNodeName = name;
    }

    public String getObjectName()
    {
        return _objectName;
    }

    public void setObjectName(String objectName)
    {
        _objectName = objectName;
    }

    public void setGroupNode(boolean b)
    {
    }

    public boolean isScalarNode()
    {
        return _scalarNode;
    }

    public void setScalarNode(boolean b)
    {
        _scalarNode = b;
    }

    public boolean isTableNode()
    {
        return _tableNode;
    }

    public void setTableNode(boolean b)
    {
        _tableNode = b;
    }

    public void setTableColumnNode(boolean b)
    {
    }

    public byte getRealSyntaxType()
    {
        return _syntaxType;
    }

    public void setRealSyntaxType(byte type)
    {
        _syntaxType = type;
    }

    public int getAccess()
    {
        return _access;
    }

    public void setAccess(int access)
    {
        _access = access;
    }

    public SnmpOID getRowStatusOID()
    {
        return _rowStatusOID;
    }

    public void setRowStatusOID(SnmpOID oid)
    {
        _rowStatusOID = oid;
    }
}
