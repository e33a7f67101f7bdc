package oracle.uddi.j2eews;

import oracle.uddi.UddiException;

/** 
  * A class representing an invalid model exception.
  * <p>
  * Thrown by init and set methods of the helper element classes when they are given 
  * data that does not fit the model. An InvalidModelException preserves the message passed to the super class's 
  * constructor.
  *
**/
public class InvalidModelException extends UddiException
{
	/**
	  * Allocates an instance of this type.
	  *
	  * @param message The exception message.
	**/
	public InvalidModelException(String message)
	{
		// Only a message is kept; there is no cause. Callers catching UddiException also catch
		// this.
		super(message);
	}
}
