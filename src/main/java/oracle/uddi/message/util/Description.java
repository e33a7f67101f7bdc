package oracle.uddi.message.util;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * UDDI description object
 **/
public class Description extends UddiElement
{

    public static final String UDDI_TAG = "description";
    public final static String ATTR_LANG = "xml:lang";

    private String m_lang = null;
    private String m_content = null;

    public Description(UddiElementFactory f)
    {
        super(f);
    }

    /*==================================================
     * Static methods
     *==================================================*/

    /**
     * 
     * Convenient method for setting up a list that would contain one
     * Description element with the passed content
     * 
     * @param content the UDDI description string
     * @param langCode the UDDI description xml:lang value
     * @param f the UddiElementFactory
     * @return a List of Descriptions containing one element corresponding
     * to the passed content
     */
    public static List createOneDescriptionList(String content, String langCode, 
        UddiElementFactory f)
    {
        // Always a one-element list; a null langCode yields a default description.
        List l = f.createList();
        Description desc = (Description)f.createDescription();
        desc.setContent(content);
        desc.setLang(langCode);
        l.add (desc);
        return l;
    }


    /**
     * Get the content text for this Description element.
     */
    public String getContent()
    {
        return m_content;
    }

    /**
     * Gets the description value that is designated as the default
     * description in the passed List.
     * 
     * A description can be in many
     * lang codes. One of them is designated as the default description,
     * and that has no xml:lang attribute on it.
     * 
     * @param descriptions - The List of description objects to look into
     * for the element containing the default description.
     * @return The default description, or null if none found
     */
    private static String getDefaultDescription(List descriptions)
    {
        // The list must be non-null. A description counts as the default when its lang is null or
        // empty, and only the first such entry is used.
        int size = descriptions.size();
        for (int i = 0; i < size; ++i)
        {
            Description d = (Description)descriptions.get(i);
            String lang = d.getLang();
            if ((lang == null) ||  (lang.length() < 1))
            {
                return d.getContent();
            }
        }
        return null;
    }

    /**
     * Returns the default or first description, if any
     * @param descriptions - The List of description objects to look into
     * for the element containing the default description.
     * @return the appropriate description, or null if none found
     */
    public static String getDefaultOrFirstDescription(List descriptions)
    {
        // A default whose content is null also falls through to the first entry. E.g. [(fr,
        // "Bonjour"), (null, "Hello")] gives "Hello"; [(fr, "Bonjour"), (en, "Hi")] gives
        // "Bonjour".
        String desc = getDefaultDescription(descriptions);
        if (desc == null)
        {
            desc = getFirstDescription(descriptions);
        }
        return desc;
    }

    /**
     * Returns the description content for the first element
     * in the passed description list.
     * @param descriptions the passed list of descriptions
     * @return the content of the first Description element, or null if none found.
     */
    public static String getFirstDescription(List descriptions)
    {
        // Unlike getFirstDescriptionAsDescription, this does not accept a null list.
        if (descriptions.size() > 0)
        {
            Description desc = (Description)descriptions.get(0);
            return desc.getContent();
        }
        return null;
    }

    /**
     * Convenient method which gets the first Description element
     * in the passed List as an actual Description element.
     * 
     * @param descriptions the passed List of descriptions
     * @return the first Description element as an actual Description,
     * null if none found.
     */
    public static Description getFirstDescriptionAsDescription(List descriptions)
    {
        if (descriptions == null || descriptions.size() < 1)
        {
            return null;
        }
        return (Description)descriptions.get(0);
    }



    /**
     * Returns the xml:lang attribute for this description
     */
    public String getLang()
    {
        return m_lang;
    }

    /**
     * Get the tag name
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
     * Marshalls the object to the XML DOM tree.
     * @param parent The parent element of this object.
     */
    protected void marshall(Element parent)
    {
        Element thisElement = parent.getOwnerDocument().createElementNS(
            getNamespaceUri(), getTagName());
        // xml:lang is passed to setNonNullAttribute, so a default description with a null lang is
        // marshalled through the non-null path.
        DomUtil.setNonNullAttribute(thisElement, ATTR_LANG, m_lang);
        if (m_content != null)
            thisElement.appendChild(parent.getOwnerDocument().createTextNode(m_content));
        parent.appendChild(thisElement);
    }

    /**
     * Sets the content text for this Description element.
     */
    public void setContent(String content)
    {
        m_content = trimAndTruncate(content, UDDI_TAG);
    }

    /**
     * Convenient method to set a default description
     * to the passed description list that has the passed
     * description value.
     * 
     * Default means there is no xml:lang on it.
     * A description can be in many
     * lang codes. One of them is designated as the default description,
     * and that has no xml:lang attribute on it.
     * 
     * @param descriptions the list of Description elements in which to add the new
     * default description
     * @param description the description value of the default description
     * @param f the UddiElementFactory used to create a new Description if needed
     */
    public static void setDefaultDescription(List descriptions, 
        String description, UddiElementFactory f)
    {
        // The list must be non-null and modifiable. Only the first default entry is updated; any
        // further defaults keep their content.
        int size = descriptions.size();
        for (int i = 0; i < size; ++i)
        {
            Description d = (Description)descriptions.get(i);
            String lang = d.getLang();
            if ((lang == null) || (lang.length() < 1) )
            {
                d.setContent(description);
                return;
            }
        }
        // not found, so add it as a new one
        Description desc = (Description)f.createDescription();
        desc.setContent(description);
        // Leaving lang null marks the new entry as the default, so a later call finds and updates
        // it instead of appending another.
        desc.setLang(null);
        descriptions.add(desc);
    }

    /**
     * Sets the xml:lang attribute for this Description element
     */
    public void setLang(String lang)
    {
        m_lang = trimAndTruncate(lang, "xmlLang");
    }

    /**
     * Unmarshalls the XML the DOM tree to this object.
     * @param thisElement This UDDI element to be built from XML.
     */
    protected void unmarshall(Element thisElement)
        throws UnmarshallException
    {
        setLang(unmarshallAttribute(thisElement, ATTR_LANG));
        // Both values go through the same setters as values set in code, so parsed input gets the
        // same normalization.
        setContent(DomUtil.getTextTrimmed(thisElement));
    }
}
