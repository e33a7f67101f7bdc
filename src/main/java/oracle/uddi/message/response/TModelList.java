/*
 * Represents a tModel search result: generic, operator and truncated attributes plus one
 * TModelInfos child holding the matching entries. marshall creates the element in the container's
 * document, declares its namespace, writes the attributes and the child, then appends it to the
 * container. unmarshall checks generic before reading the other attributes, and hands the child to
 * a TModelInfos made by the factory.
 */
package oracle.uddi.message.response;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * <tModelList> is a container for tModel entry info (tModelInfo
 * elements).
 */

public class TModelList extends UddiElement {

    public static final String UDDI_TAG = "tModelList";
    public static final String ATTR_GENERIC = "generic";
    public static final String ATTR_OPERATOR = "operator";
    public static final String ATTR_TRUNCATED = "truncated";
    
    private String m_operator = null;
    /**
     * A Boolean so null can mean the value was never set.
     */
    private Boolean m_truncated = null;    
    /**
     * Null until set or parsed; marshall passes it to marshallSubUddiElementEvenIfEmpty in either
     * case.
     */
    private TModelInfos m_tModelInfos = null;

    public TModelList(UddiElementFactory factory) {
        super(factory);
    }

    public String getOperator() {
        return m_operator;
    }

    public TModelInfos getTModelInfos() {
        return m_tModelInfos;
    }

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
        // All three fields return to null after the superclass reset, so a reused instance starts
        // empty.
        m_tModelInfos = null;
    }

    /**
    * @see oracle.uddi.message.UddiElement#marshall(Element)
    */
    protected void marshall(Element containerEle) throws MarshallException {

        // Determine the new element's namespace and tagname.
        Element thisEle = containerEle.getOwnerDocument().createElementNS(getNamespaceUri(), getTagName());
        // createElementNS adds no declaration attribute, so the default namespace is declared
        // explicitly on this element.
        thisEle.setAttribute("xmlns", getNamespaceUri());

        DomUtil.setNonNullAttribute(thisEle, ATTR_GENERIC, getGeneric());
        DomUtil.setNonNullAttribute(thisEle, ATTR_OPERATOR, getOperator());
        DomUtil.setNonNullAttribute(thisEle, ATTR_TRUNCATED, getTruncated());
        
        // The tModelInfos element is written even if it holds no
        // tModelInfo elements.
        marshallSubUddiElementEvenIfEmpty(getTModelInfos(), thisEle);

        containerEle.appendChild(thisEle);
    }

    public void setOperator(String operator) {
        m_operator = operator;
    }

    public void setTModelInfos(TModelInfos tModelInfos) {
        m_tModelInfos = tModelInfos;
    }
    
    public void setTruncated(Boolean truncated) {
        m_truncated = truncated;
    }    

    /**
     * @see oracle.uddi.message.UddiElement#unmarshall(Element)
     */
    protected void unmarshall(Element element) throws UnmarshallException {
        // Generic is checked before any field is assigned.
        assertGenericMatchInUnmarshall(unmarshallAttribute(element, ATTR_GENERIC));
        setOperator(unmarshallAttribute(element, ATTR_OPERATOR));
        // The attribute text is turned into a Boolean by unmarshallTextBoolean before it is
        // stored.
        setTruncated(unmarshallTextBoolean(unmarshallAttribute(element, ATTR_TRUNCATED)));
        // The cast relies on unmarshallSubUddiElement returning the kind of object it was given,
        // here a TModelInfos from the factory.
        setTModelInfos((TModelInfos) unmarshallSubUddiElement(element, getUddiElementFactory().createTModelInfos()));
    }
}
