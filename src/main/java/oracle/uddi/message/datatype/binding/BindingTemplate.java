/*
 * Represents a binding template, made of service and binding keys, a list of descriptions, and an
 * optional access point, hosting redirector and tModel instance details, and converts it to and
 * from a DOM element. The key setters route values through normalizeKey. unmarshall fills every
 * field through the setters, reading the attributes first and then the child elements, using
 * prototypes made by the element factory. Each nested part is a UDDI element that marshalls its
 * own subtree under this element.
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

public class BindingTemplate
        extends UddiElement {

    public static final String UDDI_TAG = "bindingTemplate";

    public static final String ATTR_BINDINGKEY = "bindingKey";

    public static final String ATTR_SERVICEKEY = "serviceKey";

    private String m_bindingKey = null;

    private String m_serviceKey = null;

    /**
     * Raw list of description elements. It stays null until it is set, unmarshalled, or created
     * lazily by setDefaultDescription.
     */
    private List m_listDescription = null;

    private AccessPoint m_accessPoint = null;

    private HostingRedirector m_hostingRedirector = null;

    private TModelInstanceDetails m_tModelInstanceDetails = null;

    public BindingTemplate (UddiElementFactory uddiElementFactory) {
        super(uddiElementFactory);
    }

    public AccessPoint getAccessPoint () {
        return m_accessPoint;
    }

    public String getBindingKey () {
        return m_bindingKey;
    }

    public List getDescriptionList () {
        return m_listDescription;
    }

    public String getFirstDescription () {
        return Description.getFirstDescription(getDescriptionList());
    }

    public HostingRedirector getHostingRedirector () {
        return m_hostingRedirector;
    }

    public String getServiceKey () {
        return m_serviceKey;
    }

    public TModelInstanceDetails getTModelInstanceDetails () {
        return m_tModelInstanceDetails;
    }

    public String getTagName () {
        return UDDI_TAG;
    }

    /**
     * Unlike the other parts, the tModel instance details object is kept. It is created once
     * through the factory when absent and then reset, so after init the field refers to an
     * initialized bag that can be reused. The two key fields are not touched here.
     */
    public void init () {
        super.init();
        m_listDescription = null;
        m_accessPoint = null;
        m_hostingRedirector = null;
        if (m_tModelInstanceDetails == null) {
            m_tModelInstanceDetails =
                    (TModelInstanceDetails) getUddiElementFactory()
                            .createTModelInstanceDetails();
        }
        m_tModelInstanceDetails.init();
    }

    protected void marshall (Element elementParent)
            throws MarshallException {
        Element elementThis =
                elementParent.getOwnerDocument().createElementNS(
                        getNamespaceUri(),
                        getTagName());
        // Attributes
        DomUtil.setNonNullAttribute(elementThis, ATTR_SERVICEKEY,
                m_serviceKey);
        // The binding key attribute is written even when null, while the service key above goes
        // through setNonNullAttribute.
        DomUtil.setAttributeEvenIfNull(elementThis, ATTR_BINDINGKEY,
                m_bindingKey);
        // Elements
        marshallSubUddiElements(m_listDescription, elementThis);
        // Child order in the output follows these calls: descriptions, access point, hosting
        // redirector, then tModel instance details.
        marshallSubUddiElement(m_accessPoint, elementThis);
        marshallSubUddiElement(m_hostingRedirector, elementThis);
        // When either v1 or v2 compatibility holds, the tModel instance details are written even
        // if empty. When neither holds, they are left out altogether.
        if (isV1Compatible()) {
            marshallSubUddiElementEvenIfEmpty(
                    m_tModelInstanceDetails, elementThis);
        }

        else 
        if (isV2Compatible()) {
            marshallSubUddiElementEvenIfEmpty(
                    m_tModelInstanceDetails, elementThis);
        }
        elementParent.appendChild(elementThis);
    }

    public void setAccessPoint (AccessPoint ap) {
        m_accessPoint = ap;
    }

    public void setBindingKey (String s) {
        m_bindingKey =
                normalizeKey(s, "bindingKey");
    }

    /**
     * When no list is held, an empty list is first created through the factory and stored, so the
     * helper is handed this object's own list to update.
     */
    public void setDefaultDescription (String s) {
        if (getDescriptionList() == null)
            setDescriptionList(getUddiElementFactory().createList());
        Description.setDefaultDescription(getDescriptionList(), s,
                getUddiElementFactory());
    }

    public void setDescriptionList (List list) {
        m_listDescription = list;
    }

    public void setHostingRedirector (HostingRedirector hr) {
        m_hostingRedirector = hr;
    }

    public void setServiceKey (String s) {
        m_serviceKey =
                normalizeKey(s, "serviceKey");
    }

    public void setTModelInstanceDetails (TModelInstanceDetails tModelInstanceDetails) {
        m_tModelInstanceDetails = tModelInstanceDetails;
    }

    protected void unmarshall (Element elementThis)
            throws UnmarshallException {
        setServiceKey(unmarshallAttribute(elementThis, ATTR_SERVICEKEY));
        setBindingKey(unmarshallAttribute(elementThis, ATTR_BINDINGKEY));
        setDescriptionList(unmarshallSubUddiElementsToList(elementThis,
                getUddiElementFactory().createDescription()));
        setAccessPoint((AccessPoint) unmarshallSubUddiElement(elementThis,
                getUddiElementFactory().createAccessPoint()));
        setHostingRedirector((HostingRedirector) unmarshallSubUddiElement(
                elementThis, getUddiElementFactory()
                .createHostingRedirector()));
        // This replaces the details object that init created with whatever
        // unmarshallSubUddiElement returns for the child element.
        setTModelInstanceDetails((TModelInstanceDetails) unmarshallSubUddiElement(
                elementThis, getUddiElementFactory()
                .createTModelInstanceDetails()));
    }
}
