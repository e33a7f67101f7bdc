/*
 * Represents a service search result: generic, operator and truncated attributes plus one
 * ServiceInfos child holding the matching services. marshall builds the element in the container's
 * document and appends it to the container. unmarshall checks the generic attribute first, then
 * reads the other two attributes, and hands the child to a ServiceInfos made by the factory.
 */
package oracle.uddi.message.response;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * Class ServiceList.
 * <p>
 * Class ServiceList represents a list of brief descriptions and
 * overviews of services.
 */

public class ServiceList extends UddiElement {

    public static final String UDDI_TAG = "serviceList";
    public static final String ATTR_GENERIC = "generic";
    public static final String ATTR_OPERATOR = "operator";
    public static final String ATTR_TRUNCATED = "truncated";

    private String m_operator = null;
    /**
     * A Boolean rather than boolean, so null can mean the value was never set; it travels as
     * attribute text.
     */
    private Boolean m_truncated = null;    
    private ServiceInfos m_serviceInfos = null;

    public ServiceList(UddiElementFactory factory) {
        super(factory);
    }

    public String getOperator() {
        return m_operator;
    }

    public ServiceInfos getServiceInfos() {
        return m_serviceInfos;
    }

    /**
     * @see oracle.uddi.message.UddiElement#getTagName()
     */
    public String getTagName() {
        return UDDI_TAG;
    }

    public Boolean getTruncated() {
        return m_truncated;
    }

    /**
    * @see oracle.uddi.message.UddiElement#init()
    */
    public void init() {
        super.init();
        m_operator = null;
        m_truncated = null;
        m_serviceInfos = null;
    }

    /**
    * @see oracle.uddi.message.UddiElement#marshall(Element)
    */
    protected void marshall(Element containerEle) throws MarshallException {

        // Determine the new element's namespace and tagname.
        Element thisEle = containerEle.getOwnerDocument().createElementNS(getNamespaceUri(), getTagName());
        // createElementNS only gives the element a namespace. DOM adds no declaration attribute,
        // so this explicit xmlns attribute puts the default namespace declaration on the element
        // itself.
        thisEle.setAttribute("xmlns", getNamespaceUri());	
        
        DomUtil.setNonNullAttribute(thisEle, ATTR_GENERIC, getGeneric());
        DomUtil.setNonNullAttribute(thisEle, ATTR_OPERATOR, m_operator);
        // The Boolean object is handed over as is; the same setNonNullAttribute call serves the
        // String attributes above.
        DomUtil.setNonNullAttribute(thisEle, ATTR_TRUNCATED, m_truncated);

        // This element is always written; if there was no match,
        // "serviceInfos" has no children.
        marshallSubUddiElementEvenIfEmpty(m_serviceInfos, thisEle);

        containerEle.appendChild(thisEle);
    }

    public void setOperator(String operator) {
        m_operator = operator;
    }

    public void setServiceInfos(ServiceInfos serviceInfos) {
        m_serviceInfos = serviceInfos;
    }

    public void setTruncated(Boolean truncated) {
        m_truncated = truncated;
    }

    /**
     * @see oracle.uddi.message.UddiElement#unmarshall(Element)
     */
    protected void unmarshall(Element element) throws UnmarshallException {
        // The generic attribute is checked before any field is assigned.
        assertGenericMatchInUnmarshall(unmarshallAttribute(element, ATTR_GENERIC));        
        setOperator(unmarshallAttribute(element, ATTR_OPERATOR));
        // The attribute text goes through unmarshallTextBoolean, so the field receives a Boolean
        // rather than the raw string.
        setTruncated(unmarshallTextBoolean(unmarshallAttribute(element, ATTR_TRUNCATED)));
        // The cast relies on unmarshallSubUddiElement returning the kind of object it was handed,
        // here a ServiceInfos from the factory.
        setServiceInfos((ServiceInfos) unmarshallSubUddiElement(element, getUddiElementFactory().createServiceInfos()));
    }
}
