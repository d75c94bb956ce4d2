// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.core.jmx;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/** Registers MBeans with the platform MBean server, the one the agent uses when given none. */
public class MBeanManager
{
    private static final MBeanManager INSTANCE = new MBeanManager();
    private final MBeanServer _server = ManagementFactory.getPlatformMBeanServer();

    public static MBeanManager getInstance()
    {
        return INSTANCE;
    }

    public boolean isRegistered(ObjectName name)
    {
        return _server.isRegistered(name);
    }

    public void registerMBean(Object mbean, ObjectName name) throws Exception
    {
        _server.registerMBean(mbean, name);
    }

    public void unregisterMBean(ObjectName name) throws Exception
    {
        _server.unregisterMBean(name);
    }
}
