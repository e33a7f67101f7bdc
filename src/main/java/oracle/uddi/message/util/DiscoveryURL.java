package oracle.uddi.message.util;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * UDDI discoveryUrl object
 **/
public class DiscoveryURL extends UddiElement
{

    /**
     * String denoting the useType of businessEntity
     */
    public static final String USE_TYPE_BUSINESS_ENTITY = "businessEntity".intern();

    public static final String UDDI_TAG = "discoveryURL";
    public final static String ATTR_USETYPE = "useType";
    
    private String m_useType = null;
    private String m_content = null;

    public DiscoveryURL(UddiElementFactory f)
    {
        super(f);
    }

    /**
     * Returns the content text for this DiscoveryURL element.
     */
    public String getContent()
    {
        return m_content;
    }

 
    /**
     * Get the tag name
     **/
    public String getTagName()
    {
        return UDDI_TAG;
    }

    /**
     * Returns the useType attribute for this DiscoveryURL element
     */
    public String getUseType()
    {
        return m_useType;
    }
 
    /**
     * Initializes the internal state of this object.
     */
    public void init()
    {
        super.init();
        m_useType = null;
        m_content = null;
    }

    /**
     * Marshalls the object to the XML DOM tree.
     * @param parent The parent element of this object.
     */
    protected void marshall(Element parent)
    {
        Element thisElement = parent.getOwnerDocument().createElementNS(
            getNamespaceUri(), getTagName());
        // useType goes through setAttributeEvenIfNull while content goes through setNonNullText,
        // so a null in each is handled differently.
        DomUtil.setAttributeEvenIfNull(thisElement, ATTR_USETYPE, m_useType);
        DomUtil.setNonNullText(thisElement, m_content);
        parent.appendChild(thisElement);
    }

    /**
     * Sets the content text for this DiscoveryURL element.
     */
    public void setContent(String content)
    {
        m_content = trimAndTruncate(content, UDDI_TAG);
    }
    
    /**
     * Sets the useType attribute for this DiscoveryURL element
     */
    public void setUseType(String useType)
    {
        // DiscoveryURLs normalizes its lookup key with this same call and ATTR_USETYPE, so stored
        // values and lookup keys are processed alike.
        m_useType = trimAndTruncate(useType, ATTR_USETYPE);
    }
    
    /**
     * Unmarshalls the XML the DOM tree to this object.
     * @param thisElement This UDDI element to be built from XML.
     */
    protected void unmarshall(Element thisElement)
        throws UnmarshallException
    {
        // Parsed values pass through the setters, so they match lookups the same way values set in
        // code do.
        setUseType(unmarshallAttribute(thisElement, ATTR_USETYPE));
        setContent(DomUtil.getTextTrimmed(thisElement));
    }
}
