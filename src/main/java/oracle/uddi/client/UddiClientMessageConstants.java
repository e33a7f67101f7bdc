/*
 * Integer message keys for client errors, used to look up localized message text.
 */
package oracle.uddi.client;

public interface UddiClientMessageConstants {
    public static final Integer ERR_NULL_SOAP_BODY = new Integer(9001);
    public static final Integer ERR_UNMARSHALLING = new Integer(9002);
    public static final Integer ERR_CATEGORY_MGMT = new Integer(9003);
}
