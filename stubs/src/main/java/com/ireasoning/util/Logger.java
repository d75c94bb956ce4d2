// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.util;

import java.util.logging.Level;

/** error prints to standard error; debug logs at a level that is off unless asked for. */
public class Logger
{
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("com.ireasoning");

    public static void error(Throwable t)
    {
        t.printStackTrace();
    }

    public static void debug(String message)
    {
        LOG.log(Level.FINE, message);
    }
}
