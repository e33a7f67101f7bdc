package oracle.uddi.message.response;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * This class represents the UDDI businessList element.
 */
public class BusinessList extends UddiElement
{
    /** The UDDI element tag for this class "businessList". */
    public static final String UDDI_TAG = "businessList";

    /**
     * The attribute constants for the businessList element.
     */
    public static final String ATTR_GENERIC   = "generic";
    public static final String ATTR_OPERATOR  = "operator";
    /**
     * generic is not stored: it is written from getGeneric() and only checked on input.
     */
    public static final String ATTR_TRUNCATED = "truncated";

    //
    // all attributes in element are included here
    //
    private String              m_operator      = null;
    /**
     * Boolean, so null stays distinct from false and means "not set".
     */
    private Boolean             m_truncated     = null;

    /**
     * Null means no businessInfos was set or parsed. marshall still passes it to the EvenIfEmpty
     * variant.
     */
    private BusinessInfos       m_businessInfos = null;

    /**
     * This constructor is not intended to be called by users.  Instead,
     * users should instantiate instances of this class from the appropriate
     * factory (UddiElementFactory).
     */
    public BusinessList(UddiElementFactory factory)
    {
        // The factory is used by unmarshall to create the BusinessInfos template.
        super(factory);
    }

    /**
     * Returns the BusinessInfos subelement associated with this object.
     * @return BusinessInfos subelement associated with this object
     */
    public BusinessInfos getBusinessInfos()
    {
        return m_businessInfos;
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
     * Returns "businessList" which is the UDDI tag for this class.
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
        m_operator      = null;
        m_truncated     = null;

        // The nested businessInfos is dropped, not reset in place.
        m_businessInfos = null;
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

        // The namespace URI is declared as a plain xmlns attribute on the businessList root.
        elt.setAttribute("xmlns", getNamespaceUri());

        // marshall attributes for this class
        DomUtil.setNonNullAttribute(elt, ATTR_GENERIC,   getGeneric());
        DomUtil.setNonNullAttribute(elt, ATTR_OPERATOR,  getOperator());
        // A null truncated goes through setNonNullAttribute, the same as the string attributes.
        DomUtil.setNonNullAttribute(elt, ATTR_TRUNCATED, getTruncated());

        // The EvenIfEmpty variant is used for the single businessInfos child.
        marshallSubUddiElementEvenIfEmpty(getBusinessInfos(), elt);

        uddiElement.appendChild(elt);
    }

    /**
     * Sets the businessInfos subelement associated with this object.
     * @param businessInfos businessInfos subelement associated with this object
     */
    public void setBusinessInfos(BusinessInfos businessInfos)
    {
        m_businessInfos = businessInfos;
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
    protected void unmarshall(Element uddiElement) throws UnmarshallException
    {
        // generic is checked before any field is set and is never stored.
        assertGenericMatchInUnmarshall(unmarshallAttribute(uddiElement, ATTR_GENERIC));

        setOperator(unmarshallAttribute(uddiElement, ATTR_OPERATOR));
        // Attribute text is converted by unmarshallTextBoolean; setTruncated stores its result,
        // null included.
        setTruncated(unmarshallTextBoolean(unmarshallAttribute(uddiElement, ATTR_TRUNCATED)));

        // The factory instance is the template to fill, and the cast assumes that type is
        // returned.
        setBusinessInfos((BusinessInfos)unmarshallSubUddiElement(uddiElement, getUddiElementFactory().createBusinessInfos()));
    }
}
