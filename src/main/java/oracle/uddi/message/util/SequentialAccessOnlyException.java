package oracle.uddi.message.util;

import oracle.uddi.UddiException;

/**
 * Exception thrown when a BagRandomAccessor
 * method is called on a bag that must be accessed
 * through its iterator.
 */
public class SequentialAccessOnlyException extends UddiException
{
	public SequentialAccessOnlyException()
	{
		// Thrown by the random (List) accessors once the bag holds an iterator.
		super("You must access this bag of elements with an Iterator interface, "
		  + "rather than a List interface.");
	}

}
