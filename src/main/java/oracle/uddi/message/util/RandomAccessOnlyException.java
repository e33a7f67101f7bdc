package oracle.uddi.message.util;

import oracle.uddi.UddiException;

/**
 * Exception thrown when a BagSequentialAccessor
 * method is called on a bag that must be accessed
 * through its List.
 */
public class RandomAccessOnlyException extends UddiException
{
	public RandomAccessOnlyException()
	{
		// Thrown by the sequential (Iterator) accessors once the bag holds a list, even an empty
		// one.
		super("You must access this bag of elements with a List interface, "
		  + "rather than an Iterator interface.");
	}

}
