package oracle.uddi.message.response;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.Description;
import oracle.uddi.message.util.Name;

import org.w3c.dom.Element;

/**
 * This class represents the UDDI businessInfo element.
 */
public class BusinessInfo extends UddiElement
{
    /** The UDDI element tag for this class "businessInfo". */
    public static final String UDDI_TAG = "businessInfo";

    /**
     * The attribute constants for the businessInfo element.
     */
    public static final String ATTR_SERVICEKEY   = "serviceKey";
    /**
     * Both key attribute names are also passed as the key kind to normalizeKey in the setters.
     */
    public static final String ATTR_BUSINESSKEY  = "businessKey";

    /**
     * The sub-element constants for the businessInfo element.
     */
    public static final String ELT_NAME = "name";

    //
    // all attributes in element are included here
    //
    private String                  m_businessKey     = null;
    private String                  m_serviceKey      = null;

    /**
     * These are raw lists. Names are kept as a list in every version, even though V1 reads and
     * writes only one name.
     */
    private List                    m_listName        = null;
    private List                    m_listDescription = null;

    /**
     * This is written even when empty, unlike the name and description lists.
     */
    private ServiceInfos            m_serviceInfos    = null;

    /**
     * This constructor is not intended to be called by users.  Instead,
     * users should instantiate instances of this class from the appropriate
     * factory (UddiElementFactory).
     */
    public BusinessInfo(UddiElementFactory factory)
    {
        super(factory);
    }

    /**
     * Returns the businessKey attribute associated with this object.
     * @return businessKey attribute associated with this object
     */
    public String getBusinessKey()
    {
        return m_businessKey;
    }

    /**
     * Returns the list of description subelements associated with this object.
     * @return list of description subelements associated with this object
     */
    public List getDescriptionList()
    {
        return m_listDescription;
    }

    /**
     * Returns the first description subelement as a String.
     * @return first description subelement as a String
     */
    public String getFirstDescription()
    {
        return Description.getFirstDescription(getDescriptionList());
    }

    /**
     * Returns the first description subelement as a Description.
     * @return first description subelement as a Description
     */
    public Description getFirstDescriptionAsDescription()
    {
        return Description.getFirstDescriptionAsDescription(getDescriptionList());
    }

    /**
     * Returns the first name subelement as a Name (UDDI v.2).
     * @return first name subelement as a Name (UDDI v.2)
     */
    public Name getFirstNameAsName()
    {
        // This method is only allowed under V2; getName below works in every version.
        assertVersion(UddiVersionConstants.V2);
        return Name.getFirstNameAsName(m_listName);
    }

    /**
     * Returns the first name subelement as a String.
     * @return first name subelement as a String
     */
    public String getName()
    {
        // There is no version check, so V1 code reads the single name through this method.
        return Name.getFirstNameAsString(m_listName);
    }

    /**
     * Returns the list of name subelements associated with this object (UDDI v.2).
     * @return list of name subelements associated with this object
     */
    public List getNameList()
    {
        // This method is V2 only. The V1 marshall branch therefore avoids it and uses getName.
        assertVersion(UddiVersionConstants.V2);
        return m_listName;
    }

    /**
     * Returns the serviceInfos subelement associated with this object.
     * @return serviceInfos subelement associated with this object
     */
    public ServiceInfos getServiceInfos()
    {
        return m_serviceInfos;
    }

    /**
     * Returns the serviceKey attribute associated with this object.
     * @return serviceKey attribute associated with this object
     */
    public String getServiceKey()
    {
        return m_serviceKey;
    }

    /**
     * Returns "businessInfo" which is the UDDI tag for this class.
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

        m_businessKey     = null;
        m_serviceKey      = null;

        m_listName        = null;
        m_listDescription = null;

        // All fields are reset after the superclass reset so a reused instance keeps no earlier
        // lists.
        m_serviceInfos    = null;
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

        // marshall attributes for this class
        DomUtil.setNonNullAttribute(elt, ATTR_BUSINESSKEY, getBusinessKey());
        DomUtil.setNonNullAttribute(elt, ATTR_SERVICEKEY,  getServiceKey());

        // marshall sub-elements for this class
        if (isV1Compatible())
        {
            // V1 output writes only the first name, as a plain leaf with no language. Any further
            // entries in the name list are not written.
            marshallUddiLeafElement(ELT_NAME, getName(), elt);
        }
        else
        if (isV2Compatible())
        {
            // V2 writes every Name element in the list. If neither version check matches, no name
            // is written at all.
            marshallSubUddiElements(getNameList(), elt);
        }

        // Descriptions are written the same way in every version, after the names.
        marshallSubUddiElements(getDescriptionList(), elt);

        // The EvenIfEmpty variant is used for serviceInfos, unlike for the description list.
        marshallSubUddiElementEvenIfEmpty(getServiceInfos(), elt);

        uddiElement.appendChild(elt);
    }

    /**
     * Sets the businessKey attribute associated with this object.
     * @param businessKey businessKey attribute associated with this object
     */
    public void setBusinessKey(String businessKey)
    {
        // The attribute name doubles as the key kind for normalizeKey, so businessKey and
        // serviceKey each follow their own rule.
        m_businessKey = normalizeKey(businessKey, ATTR_BUSINESSKEY);
    }

    /**
     * Sets the default description (with no xml:lang attribute) to the specified value.
     * @param defaultElement String to use in the default element
     */
    public void setDefaultDescription(String defaultElement)
    {
        // This edits whatever description list is currently held, from an earlier
        // setDescriptionList, setDescription or unmarshall, or a new empty one.
        if (getDescriptionList() == null)
            setDescriptionList(getUddiElementFactory().createList());
        Description.setDefaultDescription(getDescriptionList(), defaultElement, getUddiElementFactory());
    }

    /**
     * Sets description list with one element.
     * @param name String to use in the description element
     * @param language language code
     */
    public void setDescription(String name, String language)
    {
        // This replaces the whole description list with a one-entry list.
        m_listDescription = Description.createOneDescriptionList(name, language, getUddiElementFactory());
    }

    /**
     * Sets list of description subelements associated with this object.
     * @param listDescription list of description subelements associated with this object
     */
    public void setDescriptionList(List listDescription)
    {
        m_listDescription = listDescription;
    }

    /**
     * Sets list with one name item with no language.
     * @param name Name for this object
     */
    public void setName(String name)
    {
        // There is no version check, so this is the setter V1 uses. It replaces the whole name
        // list with one entry whose language is null.
        m_listName = Name.createOneNameList(name, null, getUddiElementFactory());
    }

    /**
     * Sets list with one name item (UDDI v.2).
     * @param name Name for this object
     * @param language language code
     */
    public void setName(String name, String language)
    {
        // The language form is V2 only; V1 names carry no language.
        assertVersion(UddiVersionConstants.V2);
        m_listName = Name.createOneNameList(name, language, getUddiElementFactory());
    }

    /**
     * Sets list of name subelements associated with this object (UDDI v.2).
     * @param listName list of name subelements associated with this object
     */
    public void setNameList(List listName)
    {
        assertVersion(UddiVersionConstants.V2);
        m_listName = listName;
    }

    /**
     * Sets serviceInfos subelement associated with this object.
     * @param serviceInfos serviceInfos subelement associated with this object
     */
    public void setServiceInfos(ServiceInfos serviceInfos)
    {
        m_serviceInfos = serviceInfos;
    }

    /**
     * Sets the serviceKey attribute associated with this object.
     * @param serviceKey serviceKey attribute associated with this object
     */
    public void setServiceKey(String serviceKey)
    {
        // This is normalized under the serviceKey rule, separately from businessKey.
        m_serviceKey = normalizeKey(serviceKey, ATTR_SERVICEKEY);
    }

    /**
     * Unmarshalls the internal data from the DOM Element into this object.
     * @param uddiElement DOM Element to unmarshall this data from
     * @throws UnmarshallException
     */
    protected void unmarshall(Element uddiElement) throws UnmarshallException
    {
        setBusinessKey(unmarshallAttribute(uddiElement, ATTR_BUSINESSKEY));
        setServiceKey( unmarshallAttribute(uddiElement, ATTR_SERVICEKEY));

        if (isV1Compatible())
        {
            // In V1, a single trimmed name leaf becomes a one-entry list through setName(String).
            setName(unmarshallUddiLeafElementToTextTrimmed(uddiElement, ELT_NAME));
        }
        else
        if (isV2Compatible())
        {
            // In V2, every Name child is read into the list. setNameList repeats the V2 check.
            setNameList(unmarshallSubUddiElementsToList(uddiElement, getUddiElementFactory().createName()));
        }

        setDescriptionList(unmarshallSubUddiElementsToList(uddiElement, getUddiElementFactory().createDescription()));

        // The factory instance is the template to fill, and the cast assumes that type is
        // returned.
        setServiceInfos((ServiceInfos)unmarshallSubUddiElement(uddiElement, getUddiElementFactory().createServiceInfos()));
    }
}
