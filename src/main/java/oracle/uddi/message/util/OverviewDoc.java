package oracle.uddi.message.util;

import java.util.List;

import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * UDDI overviewDoc object
 **/
public class OverviewDoc extends UddiElement
{
    public static final String UDDI_TAG = "overviewDoc";
    public static final String ELT_OVERVIEWURL = "overviewURL";

    private List m_listDescription = null;
    private String m_overviewURL = null;

    public OverviewDoc(UddiElementFactory f)
    {
      super (f);
    }

    /**
     * Returns the list of Description objects of the
     * 'description' subelements of this element
     * @return a List of Description objects
     */
    public List getDescriptionList()
    {
      return m_listDescription;
    }
    
    /**
     * Convenience method: get the first
     * description for this element.
     */
    public String getFirstDescription()
    {
        // Description.getFirstDescription calls size() on the list, so a description list must
        // have been set.
        return Description.getFirstDescription(getDescriptionList());
    }

    /**
     * Get the value of the overviewURL subelement
     */
    public String getOverviewURL(
        )
    {
      return m_overviewURL;
    }


    /**
     * Gets the 'overviewDoc' tag name for this element
     **/
    public String getTagName(
        )
    {
      return UDDI_TAG;
    }


    /**
     * Initializes the internal state of this object.
     */
    public void init()
    {
      super.init();
      m_listDescription = null;
      m_overviewURL = null;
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


      // Descriptions are written before overviewURL, the child order the UDDI overviewDoc schema
      // uses.
      marshallSubUddiElements(getDescriptionList(),thisElement);
      marshallUddiLeafElement(
          ELT_OVERVIEWURL,
          getOverviewURL(),
          thisElement);

      parent.appendChild(thisElement);
    }


    /**
     * Sets the default description, inserting a new
     * one if no default description exists
     * @param description the text for the default description
     */
    public void setDefaultDescription(String description)
    {
      if (getDescriptionList() == null)
        setDescriptionList(getUddiElementFactory().createList());
      // call static method which takes care of this
      Description.setDefaultDescription(
          getDescriptionList(),
          description,
          getUddiElementFactory());
    }

    
    /**
     * Sets the child description list
     * @param descriptions the list of Description elements for this
     * overviewDoc element
     */
    public void setDescriptionList(List descriptions)
    {
      // The list is kept by reference, not copied. setDefaultDescription edits it in place, so
      // callers holding it see any added default.
      m_listDescription = descriptions;
    }


   /**
    * Sets the overviewURL subelement
    * @param overviewURL the value of the overviewURL
    */
    public void setOverviewURL(String overviewURL)
    {
     m_overviewURL = trimAndTruncate(overviewURL, ELT_OVERVIEWURL);
    }

    
    /**
     * Unmarshalls the XML the DOM tree to this object.
     * @param thisElement This UDDI element to be built from XML.
     */
    protected void unmarshall(Element thisElement)
        throws UnmarshallException
    {
      setDescriptionList(unmarshallSubUddiElementsToList(
          thisElement,
          getUddiElementFactory().createDescription()));
      setOverviewURL(unmarshallUddiLeafElementToTextTrimmed(
          thisElement,
          ELT_OVERVIEWURL));
    }
}
