package oracle.uddi.message.util;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * UDDI keyedReference object
 **/
public class KeyedReference extends UddiElement 
{
    // static variables
    public static final String UDDI_TAG = "keyedReference";
    public static final String ATTR_TMODELKEY = "tModelKey";
    public static final String ATTR_KEYNAME = "keyName";
    public static final String ATTR_KEYVALUE = "keyValue";

    private String  m_tModelKey = null;
    private String  m_keyName = null;
    private String  m_keyValue = null;

    /**
     * Construct a new KeyedReference instance using the
     * default UddiElementFactory 
     */
    public KeyedReference(
        )
    {
        this(UddiElement.getDefaultUddiElementFactory());
    }


    /**
     * Constructs the element with a specific factory.
     * @param factory The factory with which to create any subelements.
     */
    public KeyedReference(UddiElementFactory factory)
    {
        super(factory );
    }


    /**
     * Returns the value of the keyName attribute
     * @return the value of the keyName attribute
     */
    public String getKeyName(
        )
    {
        return m_keyName;
    }


    /**
     * Returns the value of the keyValue attribute
     * @return the value of the keyValue attribute
     */
    public String getKeyValue(
        )
    {
        return m_keyValue;
    }

    /**
     * Returns the value of the tModelKey attribute
     * @return the value of the tModelKey attribute
     */
    public String getTModelKey(
        )
    {
        return m_tModelKey;
    }

    /**
     * Get the tag name for this element
     **/
    public String getTagName(
        )
    {
        return UDDI_TAG;
    }


    /**
     * Initializes the internal state of this object.
     */
    public void init(
        )
    {
        // Resets all three attributes to null, which isEmpty reports as empty.
        super.init();       
        m_tModelKey = null;
        m_keyName = null;
        m_keyValue = null;
    }


   /**
    * Determines whether this keyed reference instance is empty,
    * Empty is defined as when all 3 attributes are equal to 
    * null or zero length
    */
    public boolean isEmpty()
    {
        // A null attribute and a zero-length one count alike. E.g. tModelKey "", keyName null and
        // keyValue "" is empty; any one non-empty attribute makes it non-empty.
        if ( (m_tModelKey == null || m_tModelKey.length() < 1) &&
             (m_keyName == null   || m_keyName.length()   < 1) &&
             (m_keyValue == null  || m_keyValue.length()   < 1))
        {
            return true;
        }
        else
        {
            return false;
        } 
    }

    /**
     * Marshalls the object to the XML DOM tree.
     * @param parent The parent element of this object.
     */
    protected void marshall(Element parent)
        throws MarshallException
    {
        Element thisElement = parent.getOwnerDocument().createElementNS(
            getNamespaceUri(), getTagName());

        DomUtil.setNonNullAttribute(
            thisElement,
            ATTR_TMODELKEY,
            getTModelKey());    
        
        // keyName goes through setAttributeEvenIfNull, while tModelKey and keyValue use
        // setNonNullAttribute, so a null keyName is treated differently from the other two.
        DomUtil.setAttributeEvenIfNull(
            thisElement,ATTR_KEYNAME,
            getKeyName());       

        DomUtil.setNonNullAttribute(
            thisElement,
            ATTR_KEYVALUE,
            getKeyValue());
            
        parent.appendChild(thisElement);
    }

    
    /**
     * Sets the keyName attribute for this keyed reference
     * @param keyName the keyname attribute
     */
   public void setKeyName(String keyName)
   {
     m_keyName = trimAndTruncate(keyName, ATTR_KEYNAME);
   }


   /**
    * Sets the keyValue attribute for this keyed reference
    * @param keyValue the keyvalue attribute
    */
   public void setKeyValue(String keyValue)
   {
     m_keyValue = trimAndTruncate(keyValue, ATTR_KEYVALUE);
   }


   /**
    * Sets the tModelKey attribute for this keyed reference
    * @param tModelKey the tModelkey attribute. Pass null for empty value
    */
   public void setTModelKey(String tModelKey)
   {
     // tModelKey goes through normalizeKey instead of the trimAndTruncate used for the other two
     // attributes.
     m_tModelKey = normalizeKey(tModelKey, ATTR_TMODELKEY);
   }


   /**
    * Unmarshalls the XML the DOM tree to this object.
    * @param thisElement This UDDI element to be built from XML.
    */
    protected void unmarshall(Element thisElement)
        throws UnmarshallException
    {
        // Parsed attributes pass through the setters, so they are normalized like values set in
        // code.
        setTModelKey(unmarshallAttribute(thisElement, ATTR_TMODELKEY));
        setKeyName(unmarshallAttribute(thisElement, ATTR_KEYNAME));
        setKeyValue(unmarshallAttribute(thisElement, ATTR_KEYVALUE));
    }
    
    
}
