/*
 * Yields UddiElements one at a time. marshallSubUddiElements drains it with hasNextUddiElement and
 * nextUddiElement, then closes it in a finally block.
 */
package oracle.uddi.message;

import oracle.uddi.UddiException;

/**
 * iterator over UddiElement objects
 */
public interface UddiElementIterator
{
  public void close() throws UddiException;
  public IteratorElementLifeCycle getElementLifeCycle();
  public boolean hasNextUddiElement() throws UddiException;
  public UddiElement nextUddiElement() throws UddiException;
}
