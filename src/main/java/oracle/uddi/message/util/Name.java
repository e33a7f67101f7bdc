package oracle.uddi.message.util;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * UDDI name object.
 **/
public class Name extends UddiElement
{

    public final static String UDDI_TAG = "name";
    public final static String ATTR_LANG = "xml:lang";

    private String m_lang = null;
    private String m_content = null;

    /**
     * Creates an empty Name
     */
    public Name(UddiElementFactory f)
    {
      super (f);
    }



    /*=================================
     * Static methods
     *=================================*/

    /**
     * Creates a List of Name objects that contains
     * one Name with the passed content.
     * 
     * @param content The string content of the Name
     * @param langCode The language string for the Name
     * @param f the UddiElementFactory to use
     * @return A List which contains one Name element
     */
    public static List createOneNameList (String content, String langCode,
        UddiElementFactory f)
    {
      List nameList = f.createList();
      Name name = (Name)f.createName();
      name.setContent(content);
      // setLang is skipped for a null langCode, so a v1 Name can still be built here without
      // reaching the V2 check in setLang.
      if (langCode != null)
      {
          name.setLang(langCode);
      }
      nameList.add(name);
      return nameList;
    }

    /**
     * Like:
     * {@link #createOneNameList(String, String, UddiElementFactory)}
     * but without length checking (useful for bogus Name elements)
     */
    public static List createOneNameListNoTruncation(String content, 
        UddiElementFactory f)
    {
        List nameList = f.createList();
        Name name = (Name)f.createName();
        // Assigns the field directly, bypassing the trimAndTruncate call in setContent; lang stays
        // null.
        name.m_content = content;
        nameList.add(name);
        return nameList;
      
    }

    
    /*=================================
     * Public methods
     *=================================*/

    /**
     * Gets the content string.
     * @return the string representing the text content of the
     * Name
     */
    public String getContent()
    {
      return m_content;
    }
    
    /**
     * Convenience method which gets the first Name element
     * in the passed List as an actual Name element
     * 
     * @param names the passed List of Name elements
     * @return the first Name element as a Name, or null
     * if none found in the List
     */
    public static Name getFirstNameAsName(List names)
    {
        if (names == null || names.size() < 1)
        {
            return null;
        }
        return (Name)names.get(0);
    }

    /**
     * Convenience method which gets the first Name element
     * in the passed List as a String
     * 
     * @param names the passed List of Name elements
     * @return the first Name element as a String, or null if none found
     */
    public static String getFirstNameAsString(List names)
    {
        // A null or empty list yields null; the first entry's content may itself be null.
        if (names == null || names.size() < 1)
        {
            return null;
        }
        Name name = (Name)names.get(0);
        return name.getContent();
    }

    /**
     * Gets the xml:lang attribute of the Name element
     */
    public String getLang()
    {
        // Checked the same way as setLang, so reading the language of a v1 Name fails too.
        assertVersion(UddiVersionConstants.V2);
        return m_lang;
    }


    /**
     * Gets the tag name.
     **/
    public String getTagName()
    {
      return UDDI_TAG;
    }

    /**
     * Initializes the internal state of this object.
     */
    public void init()
    {
        super.init();
        m_lang = null;
        m_content = null;
    }

    /**
     * Marshalls the object to the XML DOM Tree.
     */
    protected void marshall(Element parent)
    {
      Element thisElement = parent.getOwnerDocument().createElementNS(
          getNamespaceUri(), getTagName());

      // xml:lang is written only for V2-compatible messages, and then through setNonNullAttribute.
      if (isV2Compatible())
      {
        DomUtil.setNonNullAttribute(thisElement, ATTR_LANG, m_lang);
      }
      if (m_content != null)
          thisElement.appendChild(parent.getOwnerDocument().createTextNode(m_content));

      parent.appendChild(thisElement);
    }

    /**
     * Sets the text content of the Name element.
     * @param content The text content of the name
     */
    public void setContent(String content)
    {
      m_content = trimAndTruncate(content, UDDI_TAG);
    }


    /**
    * Sets the xml:lang attribute of the Name element
    * Only UDDI v2.0 supports this attribute so an exception
    * will be thrown if an attempt is made to set this attribute
    * on a 1.0 message
    */
    public void setLang(String lang)
    {
      assertVersion(UddiVersionConstants.V2);
      m_lang = trimAndTruncate(lang, "xmlLang");
    }


    /**
     * Unmarshalls the XML the DOM tree to this object.
     * @param thisElement This UDDI element to be built from XML.
     */
    protected void unmarshall(Element thisElement)
        throws UnmarshallException
    {
      // Guarded so that parsing a v1 message never calls setLang and its V2 check.
      if (isV2Compatible())
      {
        setLang(unmarshallAttribute(thisElement, ATTR_LANG));
      }
      setContent(DomUtil.getTextTrimmed(thisElement));
    }
}
