// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol;

/** A message handed to a Listener. */
public interface Msg
{
}
