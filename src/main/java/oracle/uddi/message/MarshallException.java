/*
 * UDDI exception thrown when XML output cannot be written, such as a failed flush, optionally
 * wrapping the cause.
 */
package oracle.uddi.message;

import oracle.uddi.UddiException;

public class MarshallException extends UddiException {

    public MarshallException(String p_strMessage) {
        super(p_strMessage);
    }

    public MarshallException(String p_strMessage, Throwable p_baseException ) {
        super(p_strMessage, p_baseException);
    }

}
