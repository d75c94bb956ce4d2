// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol;

/** Told of each message its sender hands on. */
public interface Listener
{
    void handleMsg(Object msgSender, Msg msg);
}
