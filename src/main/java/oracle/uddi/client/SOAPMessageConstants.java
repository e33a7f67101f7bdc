/*
 * Holds string constants for building or reading SOAP messages: namespace prefixes, the namespace
 * URIs they bind to, element and attribute local names, and the standard fault code values.
 */
package oracle.uddi.client;

public interface SOAPMessageConstants
{
    // prefixes for XML namespaces
    //
    public String NS_PRE_XMLNS = "xmlns";
    public String NS_PRE_SOAP  = "SOAP";
    public String NS_PRE_SOAP_ENV = "SOAP-ENV";
    public String NS_PRE_SOAP_ENC = "SOAP-ENC";

    // URIs for XML namespaces  -- defined in specifications
    //
    public String NS_URI_XMLNS    = "http://www.w3.org/2000/xmlns/";
    /**
     * These URIs are the SOAP 1.1 envelope and encoding namespaces; a mismatch here makes elements
     * fail namespace-aware matching.
     */
    public String NS_URI_SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public String NS_URI_SOAP_ENC = "http://schemas.xmlsoap.org/soap/encoding/";

    /* SOAP local element and attribute names 
     */

    // Element and attribute names are defined by the SOAP Specification
    //
    public String ELEM_ENVELOPE     = "Envelope";
    public String ELEM_BODY         = "Body";
    public String ELEM_HEADER       = "Header";
    public String ELEM_FAULT        = "Fault";
    public String ELEM_FAULT_CODE   = "faultcode";
    public String ELEM_FAULT_STRING = "faultstring";
    public String ELEM_FAULT_ACTOR  = "faultactor";
    public String ELEM_DETAIL       = "detail";
    public String ATTR_ENCODING_STYLE = "encodingStyle";
    public String ATTR_MUST_UNDERSTAND = "mustUnderstand";
    public String ATTR_TYPE         = "type";
    public String ATTR_NULL         = "null";
    public String ATTR_ARRAY_TYPE   = "arrayType";
    public String ATTR_REFERENCE    = "href";
    public String ATTR_ID           = "id";

    // standard SOAP fault codes
    //
    public String FAULT_CODE_VERSION_MISMATCH = "SOAP-ENV:" + "VersionMismatch";
    public String FAULT_CODE_MUST_UNDERSTAND = "SOAP-ENV:MustUnderstand";
    public String FAULT_CODE_CLIENT = "SOAP-ENV:Client";
    public String FAULT_CODE_SERVER = "SOAP-ENV:Server";
}
