package oracle.uddi.message.response;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * This class represents the UDDI dispositionReport element.
 */
public class DispositionReport extends UddiElement
{
    /** The UDDI element tag for this class "dispositionReport". */
    public static final String UDDI_TAG = "dispositionReport";

    /**
     * The attribute constants for the dispositionReport element.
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
    private String              m_operator  = null;
    /**
     * Boolean, so null stays distinct from false and means "not set".
     */
    private Boolean             m_truncated = null;

    /**
     * This is a raw list filled with elements created from createResult() during unmarshall. Null
     * until it is set or parsed.
     */
    private List                m_listResult = null;

    /**
     * This constructor is not intended to be called by users.  Instead,
     * users should instantiate instances of this class from the appropriate
     * factory (UddiElementFactory).
     */
    public DispositionReport(UddiElementFactory factory)
    {
        // The factory is used by unmarshall to create the Result template.
        super(factory);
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
     * Returns the list of Result subelements associated with this object.
     * @return list of Result subelements associated with this object
     */
    public List getResultList()
    {
        return m_listResult;
    }

    /**
     * Returns "dispositionReport" which is the UDDI tag for this class.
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
        m_operator   = null;
        m_truncated  = null;
        // The result list is dropped, not cleared in place, so a list obtained earlier through
        // getResultList is not modified.
        m_listResult = null;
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

        // The namespace URI is declared as a plain xmlns attribute on the dispositionReport root.
        elt.setAttribute("xmlns", getNamespaceUri());

        // marshall attributes for this class
        DomUtil.setNonNullAttribute(elt, ATTR_GENERIC,   getGeneric());
        DomUtil.setNonNullAttribute(elt, ATTR_OPERATOR,  getOperator());
        // A null truncated goes through setNonNullAttribute, the same as the string attributes.
        DomUtil.setNonNullAttribute(elt, ATTR_TRUNCATED, getTruncated());

        // The results are written in list order, after all attributes.
        marshallSubUddiElements(getResultList(), elt);

        uddiElement.appendChild(elt);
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
     * Sets list of Result subelements associated with this object.
     * @param listResult list of Result subelements associated with this object
     */
    public void setResultList(List listResult)
    {
        // The caller's list is stored as the same object, not copied, so later changes to it show
        // up when marshalling.
        m_listResult = listResult;
    }

    /**
     * Sets the truncated attribute associated with this object.
     * @param truncated truncated attribute associated with this object
     */
    public void setTruncated(Boolean truncated)
    {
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

        // Each Result child is read into a new list, using a factory-made Result as the template.
        setResultList(unmarshallSubUddiElementsToList(uddiElement, getUddiElementFactory().createResult()));
    }
}
