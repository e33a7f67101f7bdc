/*
 * Represents a get_tModelDetail request as a list of tModelKey strings and converts it to and from
 * DOM. marshall creates a namespaced element with xmlns and generic attributes, writes the list as
 * tModelKey children and only then appends the element to the root. unmarshall checks the generic
 * attribute first, reads every tModelKey text into a list and stores it through setTModelKeyList.
 * Caller-set and parsed keys therefore both pass through normalizeKeyList. init clears the list
 * after the superclass reset.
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
 * This class represents a UDDI get_tModelDetail message.
 *
 */
public class GetTModelDetail
    extends UddiElement
{
    public static final String UDDI_TAG = "get_tModelDetail";
    public static final String ATTR_GENERIC = "generic";
    public static final String ELT_TMODEL_KEY = "tModelKey";

    /**
     * Set only through normalizeKeyList, from setTModelKeyList or unmarshall; null after
     * construction or init.
     */
    private List m_listTModelKey = null;

    public GetTModelDetail(UddiElementFactory eltFty)
    {
        super(eltFty);
    }

    /**
     * returns the list of tModelKey value
     *
     */
    public List getTModelKeyList()
    {
        // Hands out the stored list itself, so edits through it are not normalized again.
        return m_listTModelKey;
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
        m_listTModelKey = null;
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

        // Children are added while the element is still detached, after its attributes.
        marshallSubUddiTextElements(getTModelKeyList(), ELT_TMODEL_KEY, elt);

        rootElt.appendChild(elt);
    }

    /**
     * set the tModelKeyList value
     *
     */
    public void setTModelKeyList(List tModelKeyList)
    {
        m_listTModelKey = normalizeKeyList(tModelKeyList, ELT_TMODEL_KEY);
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

        // The generic check above runs before any keys are collected.
        List tModelKeyList = unmarshallSubUddiTextElementsToList(xmlElt, ELT_TMODEL_KEY);
        setTModelKeyList(tModelKeyList);
    }
}
