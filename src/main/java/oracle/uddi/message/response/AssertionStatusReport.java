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
 * This class represents the UDDI assertionStatusReport element.
 */
public class AssertionStatusReport extends UddiElementBag
{
    /** The UDDI element tag for this class "assertionStatusReport". */
    public static final String UDDI_TAG = "assertionStatusReport";

    /**
     * The attribute constants for the assertionStatusReport element.
     */
    public static final String ATTR_GENERIC   = "generic";
    /**
     * Only operator is stored. generic is written from getGeneric() and, when read back, is only
     * checked.
     */
    public static final String ATTR_OPERATOR  = "operator";

    //
    // all attributes in element are included here
    //
    private String              m_operator         = null;

    /**
     * This constructor is not intended to be called by users.  Instead,
     * users should instantiate instances of this class from the appropriate
     * factory (UddiElementFactory).
     */
    public AssertionStatusReport(UddiElementFactory factory)
    {
        // Contained items are created later through this factory, in getContaineeElement.
        super(factory);
    }

    /**
     * Returns AssertionStatusItem instance.
     * @return AssertionStatusItem instance
     */
    protected UddiElement getContaineeElement()
    {
        // A new AssertionStatusItem is created on every call. This is the element kind the report
        // holds.
        return getUddiElementFactory().createAssertionStatusItem();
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
     * Returns "assertionStatusReport" which is the UDDI tag for this class.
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
        // Only the operator is reset here; the superclass reset handles the contained items.
        m_operator = null;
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

        // The namespace URI is also declared as a plain xmlns attribute on the report element, so
        // the serialized root names its default namespace.
        elt.setAttribute("xmlns", getNamespaceUri());

        // marshall attributes for this class
        DomUtil.setNonNullAttribute(elt, ATTR_GENERIC,   getGeneric());
        // Attributes whose getter returns null go through setNonNullAttribute.
        DomUtil.setNonNullAttribute(elt, ATTR_OPERATOR,  getOperator());

        return elt;
    }

    /**
     * Sets the operator attribute associated with this object.
     * @param operator operator attribute associated with this object
     */
    public void setOperator(String operator)
    {
        // Stored as given, without trimming, unlike the trimmed values in the contained items.
        m_operator = operator;
    }

    /**
     * Unmarshalls the internal data from the DOM Element into this object.
     * @param uddiElement DOM Element to unmarshall this data from
     * @throws UnmarshallException
     */
    protected void unmarshallContainerElementProlog(Element uddiElement) throws UnmarshallException
    {
        // The generic attribute is passed to the match check and never stored. Operator is read
        // only after that check.
        assertGenericMatchInUnmarshall(unmarshallAttribute(uddiElement, ATTR_GENERIC));

        setOperator(unmarshallAttribute(uddiElement, ATTR_OPERATOR));
    }
}
