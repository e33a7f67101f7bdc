package oracle.uddi.message.response;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.UddiElementBag;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class represents the UDDI businessDetailExt element.
 */
public class BusinessDetailExt extends UddiElementBag
{
    /** The UDDI element tag for this class "businessDetailExt". */
    public static final String UDDI_TAG = "businessDetailExt";

    /**
     * The attribute constants for the businessDetailExt element.
     */
    public static final String ATTR_GENERIC   = "generic";
    /**
     * generic is not stored: it is written from getGeneric() and only checked on input.
     */
    public static final String ATTR_OPERATOR  = "operator";
    public static final String ATTR_TRUNCATED = "truncated";

    //
    // all attributes in element are included here
    //
    private String              m_operator  = null;
    /**
     * Boolean rather than boolean, so null can mean "not set", distinct from false.
     */
    private Boolean             m_truncated = null;

    /**
     * This constructor is not intended to be called by users.  Instead,
     * users should instantiate instances of this class from the appropriate
     * factory (UddiElementFactory).
     */
    public BusinessDetailExt(UddiElementFactory factory)
    {
        // Contained extended business entities are created through this factory in
        // getContaineeElement.
        super(factory);
    }

    /**
     * Returns BusinessEntityExt instance.
     * @return BusinessEntityExt instance
     */
    protected UddiElement getContaineeElement()
    {
        // This creates BusinessEntityExt, not BusinessEntity. That makes this bag differ from
        // BusinessDetail.
        return getUddiElementFactory().createBusinessEntityExt();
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
     * Returns "businessDetailExt" which is the UDDI tag for this class.
     * @return tag-name
     */
    public String getTagName()
    {
        return UDDI_TAG;
    }

    /**
     * Returns the truncated attribute associated with this object.
     * @return truncated attribute associated with this object
     */
    public Boolean getTruncated()
    {
        return m_truncated;
    }

    /**
     * Initializes the fields of this object.  The user normally
     * does not have to call this.
     */
    public void init()
    {
        super.init();
        m_operator  = null;
        // Null again means "truncated not set" after a reset, not false.
        m_truncated = null;
    }

    /**
     * Creates the container element for this object and sets its attributes.
     * @param doc DOM document to create the element in
     * @throws MarshallException
     */
    protected Element marshallContainerElementProlog(Document doc) throws MarshallException
    {
        // create element for this class
        Element elt = super.marshallContainerElementProlog(doc);

        // The namespace URI is declared as a plain xmlns attribute on the businessDetailExt root.
        elt.setAttribute("xmlns", getNamespaceUri());

        // marshall attributes for this class
        DomUtil.setNonNullAttribute(elt, ATTR_GENERIC,   getGeneric());
        DomUtil.setNonNullAttribute(elt, ATTR_OPERATOR,  getOperator());
        // A null truncated goes through setNonNullAttribute, the same as the string attributes.
        DomUtil.setNonNullAttribute(elt, ATTR_TRUNCATED, getTruncated());

        return elt;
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
     * Sets the truncated attribute associated with this object.
     * @param truncated truncated attribute associated with this object
     */
    public void setTruncated(Boolean truncated)
    {
        // Null is accepted and keeps the "not set" state.
        m_truncated = truncated;
    }

    /**
     * Unmarshalls the internal data from the DOM Element into this object.
     * @param uddiElement DOM Element to unmarshall this data from
     * @throws UnmarshallException
     */
    protected void unmarshallContainerElementProlog(Element uddiElement) throws UnmarshallException
    {
        // generic is checked first and never stored.
        assertGenericMatchInUnmarshall(unmarshallAttribute(uddiElement, ATTR_GENERIC));

        setOperator(unmarshallAttribute(uddiElement, ATTR_OPERATOR));
        // Attribute text is converted by unmarshallTextBoolean; setTruncated stores its result,
        // null included.
        setTruncated(unmarshallTextBoolean(unmarshallAttribute(uddiElement, ATTR_TRUNCATED)));
    }
}
