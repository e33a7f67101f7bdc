/*
 * Failure type that XmlScanner.close declares, carrying a message and optionally a cause that are
 * passed through to UddiException.
 */
package oracle.uddi.message;

import oracle.uddi.UddiException;

public class UnmarshallException extends UddiException
{
	public UnmarshallException( String message )
	{
		super( message );
	}

	public UnmarshallException( String message, Throwable cause )
	{
		super( message, cause );
	}
}
