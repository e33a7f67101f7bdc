/*
 * Represents a get_serviceDetail request as a list of serviceKey strings and maps it to and from
 * DOM. marshall creates a namespaced element carrying xmlns and generic, writes the list as
 * serviceKey children through marshallSubUddiTextElements, and appends the result to the root.
 * unmarshall checks generic, collects the serviceKey texts into a list and stores them through
 * setServiceKeyList. Both paths therefore share normalizeKeyList. init clears the list after the
 * superclass reset, so a reused instance starts empty.
 */
package oracle.uddi.message.request;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * This class represents a UDDI get_serviceDetail message.
 *
 */
public class GetServiceDetail
    extends UddiElement
{
    public static final String UDDI_TAG = "get_serviceDetail";
    public static final String ATTR_GENERIC = "generic";
    public static final String ELT_SERVICE_KEY = "serviceKey";

    /**
     * Holds whatever normalizeKeyList returned for the last set or parse; null after construction
     * or init.
     */
    private List m_listServiceKey = null;

    public GetServiceDetail(UddiElementFactory eltFty)
    {
        super(eltFty);
    }

    /**
     * returns the list of serviceKey value
     *
     */
    public List getServiceKeyList()
    {
        // Returns the stored list object itself, so changes made through it bypass
        // normalizeKeyList.
        return m_listServiceKey;
    }

    /**
     * Return the tag name for this element.
     *
     */
    public String getTagName()
    {
        return UDDI_TAG;
    }

    /**
     * initializes data members
     *
     */
    public void init()
    {
        super.init();
        m_listServiceKey = null;
    }

    /**
     * Converts this object into XML sub elements
     *
     */
    protected void marshall(Element rootElt)
        throws MarshallException
    {
        Element elt = rootElt.getOwnerDocument().
                           createElementNS(getNamespaceUri(), getTagName());
        elt.setAttribute("xmlns", getNamespaceUri());
        DomUtil.setNonNullAttribute(elt, ATTR_GENERIC, getGeneric());

        // The keys become children of the new element, written after its attributes are set and
        // before the element is attached to the root.
        marshallSubUddiTextElements(getServiceKeyList(), ELT_SERVICE_KEY, elt);

        rootElt.appendChild(elt);
    }

    /**
     * set the serviceKeyList value
     *
     */
    public void setServiceKeyList(List serviceKeyList)
    {
        // The element name is handed to normalizeKeyList along with the list.
        m_listServiceKey = normalizeKeyList(serviceKeyList, ELT_SERVICE_KEY);
    }

    /**
     * Translates XML sub elements into this object
     *
     */
    protected void unmarshall(Element xmlElt)
        throws UnmarshallException
    {
        String generic = unmarshallAttribute(xmlElt, ATTR_GENERIC);
        assertGenericMatchInUnmarshall(generic);

        List serviceKeyList = unmarshallSubUddiTextElementsToList(xmlElt, ELT_SERVICE_KEY);
        setServiceKeyList(serviceKeyList);
    }
}
