/*
 * Represents one tModel instance info, made of a tModelKey attribute, a list of descriptions and
 * optional instance details, and maps it to and from a DOM element. marshall writes the key
 * attribute through setNonNullAttribute, then the descriptions and the instance details as
 * children, in that order. unmarshall reads the attribute and the same children back through the
 * setters. The key passes through normalizeKey under the name tModelKey, so parsed keys and keys
 * set by callers are handled alike.
 */
package oracle.uddi.message.datatype.binding;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.Description;

import org.w3c.dom.Element;

public class TModelInstanceInfo extends UddiElement
{

    public static final String UDDI_TAG = "tModelInstanceInfo";
    public static final String ATTR_TMODELKEY = "tModelKey";
    private String m_tModelKey = null;
    private List m_listDescription = null;
    private InstanceDetails m_instanceDetails = null;

    public TModelInstanceInfo (
        UddiElementFactory uddiElementFactory
    )
    {
        super(uddiElementFactory);
    }

    public List getDescriptionList ()
    {
        return m_listDescription;
    }

    /**
     * Delegates to Description.getFirstDescription on the held list, which is still null if no
     * descriptions have been set or created.
     */
    public String getFirstDescription ()
    {
        return oracle.uddi.message.util.Description.getFirstDescription(getDescriptionList());
    }

    public InstanceDetails getInstanceDetails ()
    {
        return m_instanceDetails;
    }

    public String getTModelKey ()
    {
        return m_tModelKey;
    }

    public String getTagName ()
    {
        return UDDI_TAG;
    }

    /**
     * Clears the key, the descriptions and the instance details after the superclass reset, so a
     * reused instance carries nothing over.
     */
    public void init ()
    {
        super.init();
        m_tModelKey = null;
        m_listDescription = null;
        m_instanceDetails = null;
    }

    protected void marshall (
        Element elementParent
    )
        throws MarshallException
    {
        Element elementThis = elementParent.getOwnerDocument().createElementNS(getNamespaceUri(), getTagName());
        //Attributes
        DomUtil.setNonNullAttribute(
            elementThis,
            ATTR_TMODELKEY,
            m_tModelKey
        );
        // Elements
        marshallSubUddiElements(m_listDescription, elementThis);
        marshallSubUddiElement(m_instanceDetails, elementThis);
        elementParent.appendChild(elementThis);
    }

    /**
     * Works on the current description list, and creates an empty one first if none is held.
     */
    public void setDefaultDescription (
        String s)
    {
        // When no list is held, an empty list from the factory is stored first, so the default
        // description lands in this object's own list.
        if (getDescriptionList() == null)
            setDescriptionList(getUddiElementFactory().createList());
        Description.setDefaultDescription(getDescriptionList(), s, getUddiElementFactory());
    }

    public void setDescriptionList (
        List listDescription
    )
    {
        m_listDescription = listDescription;
    }

    public void setInstanceDetails (
        InstanceDetails instanceDetails
    )
    {
        m_instanceDetails = instanceDetails;
    }

    public void setTModelKey (
        String s
    )
    {
        m_tModelKey = normalizeKey(s, "tModelKey");
    }

    protected void unmarshall (
        Element elementThis
    )
        throws UnmarshallException
    {
        setTModelKey(unmarshallAttribute(elementThis, ATTR_TMODELKEY));
        setDescriptionList(unmarshallSubUddiElementsToList(elementThis, getUddiElementFactory().createDescription()));
        // Instance details are read by passing a fresh factory-made InstanceDetails to
        // unmarshallSubUddiElement, and the returned object replaces any that was held.
        setInstanceDetails((InstanceDetails) unmarshallSubUddiElement(elementThis, getUddiElementFactory().createInstanceDetails()));
    }
}
