package oracle.uddi.message.response;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.UddiAuthElementIf;

import org.w3c.dom.Element;

/**
 * This class represents the UDDI authToken element.
 */
public class AuthToken extends UddiElement implements UddiAuthElementIf
{
    /** The UDDI element tag for this class "authToken". */
    public static final String UDDI_TAG = "authToken";

    /**
     * The attribute constants for the authToken element.
     */
    public static final String ATTR_GENERIC  = "generic";
    /**
     * generic has no field of its own: it is written from getGeneric() and only checked on input.
     */
    public static final String ATTR_OPERATOR = "operator";

    /**
     * The element constants for the authToken element.
     */
    public static final String ELT_AUTHINFO = "authInfo";

    //
    // all attributes in element are included here
    //
    private String  m_operator = null;
    /**
     * Always holds the output of trimAndTruncate, because setAuthInfo is the only writer.
     */
    private String  m_authInfo = null;

    /**
     * This constructor is not intended to be called by users.  Instead,
     * users should instantiate instances of this class from the appropriate
     * factory (UddiElementFactory).
     */
    public AuthToken(UddiElementFactory factory)
    {
        // Created through UddiElementFactory like every element class in this package.
        super(factory);
    }

    /**
     * Returns the authInfo associated with this object.
     * @return authInfo associated with this object
     */
    public String getAuthInfo()
    {
        return m_authInfo;
    }

    /**
     * Returns the operator attribute associated with this object.
     * @return operator attribute associated with this object
     */
    public String getOperator()
    {
        return m_operator;
    }

    /**
     * Returns "authToken" which is the UDDI tag for this class.
     * @return tag-name
     */
    public String getTagName()
    {
        return UDDI_TAG;
    }

    /**
     * Initializes the fields of this object.  The user normally
     * does not have to call this.
     */
    public void init()
    {
        super.init();
        m_operator = null;
        // Both fields are cleared after the superclass reset so a reused token keeps no earlier
        // authInfo.
        m_authInfo = null;
    }

    /**
     * Marshalls the internal data in this object into a DOM Element.
     * @param uddiElement DOM element to marshall this data into
     * @throws MarshallException
     */
    protected void marshall(Element uddiElement) throws MarshallException
    {
        // create element for this class
        Element elt = uddiElement.getOwnerDocument().createElementNS(getNamespaceUri(), getTagName());

        // The namespace URI is declared as a plain xmlns attribute on authToken, in addition to
        // the namespaced element creation.
        elt.setAttribute("xmlns", getNamespaceUri());

        // marshall attributes for this class
        DomUtil.setNonNullAttribute(elt, ATTR_GENERIC,   getGeneric());
        // A null operator goes through setNonNullAttribute.
        DomUtil.setNonNullAttribute(elt, ATTR_OPERATOR,  getOperator());

        // marshall sub-elements for this class
        marshallUddiLeafElement(ELT_AUTHINFO, getAuthInfo(), elt);

        uddiElement.appendChild(elt);
    }

    /**
     * Sets the authInfo associated with this object.
     * @param authInfo authInfo associated with this object
     */
    public void setAuthInfo(String authInfo)
    {
        // The value passes through trimAndTruncate under the name "authInfo", so the stored text
        // can differ from the argument. Operator, in contrast, is stored unchanged.
        m_authInfo = trimAndTruncate(authInfo, "authInfo");
    }

    /**
     * Sets the operator attribute associated with this object.
     * @param operator operator attribute associated with this object
     */
    public void setOperator(String operator)
    {
        m_operator = operator;
    }

    /**
     * Unmarshalls the internal data from the DOM Element into this object.
     * @param uddiElement DOM Element to unmarshall this data from
     * @throws UnmarshallException
     */
    protected void unmarshall(Element uddiElement) throws UnmarshallException
    {
        // generic is checked before any field is set, and it is never kept.
        assertGenericMatchInUnmarshall(unmarshallAttribute(uddiElement, ATTR_GENERIC));

        setOperator(unmarshallAttribute(uddiElement, ATTR_OPERATOR));

        // Parsed text is trimmed once here and then passed to setAuthInfo, which trims it again.
        setAuthInfo(unmarshallUddiLeafElementToTextTrimmed(uddiElement, ELT_AUTHINFO));
    }
}
