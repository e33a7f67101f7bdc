/*
 * A bag of tModel elements whose container carries generic, operator and truncated attributes.
 * Instead of marshalling itself, it overrides the bag's container prolog hooks. When writing, it
 * decorates the element the superclass creates with a namespace declaration and the three
 * attributes. When parsing, it checks generic and then sets operator and truncated, while the
 * superclass deals with the tModel children.
 */
package oracle.uddi.message.response;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.UddiElementBag;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <tModelDetail> is a container for tModel information.
 */
public class TModelDetail extends UddiElementBag {

    public static final String UDDI_TAG = "tModelDetail";
    public static final String ATTR_GENERIC = "generic";
    public static final String ATTR_OPERATOR = "operator";
    public static final String ATTR_TRUNCATED = "truncated";

    private String m_operator = null;
    /**
     * Null means the value was never set; otherwise it is written and read as boolean text.
     */
    private Boolean m_truncated = null;
    
    public TModelDetail(UddiElementFactory factory) {
        super(factory);
    }

    protected UddiElement getContaineeElement() {
        // Each child read into the bag is a tModel made by the factory.
        return getUddiElementFactory().createTModel();
    }

    public String getOperator() {
        return m_operator;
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
    }

    protected Element marshallContainerElementProlog(Document doc)
            throws MarshallException {

        // let the superclass do the tag creation
        Element tModelDetailEle = super.marshallContainerElementProlog(doc);
        // Adds an explicit default namespace declaration, because the element the superclass
        // created carries its namespace without one.
        tModelDetailEle.setAttribute("xmlns", getNamespaceUri());

        DomUtil.setNonNullAttribute(tModelDetailEle, ATTR_GENERIC, getGeneric());
        DomUtil.setNonNullAttribute(tModelDetailEle, ATTR_OPERATOR, m_operator);
        DomUtil.setNonNullAttribute(tModelDetailEle, ATTR_TRUNCATED, m_truncated);

        return tModelDetailEle;
    }

    public void setOperator(String operator) {
        m_operator = operator;
    }
    
    public void setTruncated(Boolean truncated) {
        m_truncated = truncated;
    }

    /**
     * @see oracle.uddi.message.util.UddiElementBag#unmarshallContainerElementProlog(Element)
     */
    protected void unmarshallContainerElementProlog(Element element) throws UnmarshallException {
        // Generic is checked before operator and truncated are assigned; truncated is converted
        // from attribute text to Boolean.
        assertGenericMatchInUnmarshall(unmarshallAttribute(element, ATTR_GENERIC));
        setOperator(unmarshallAttribute(element, ATTR_OPERATOR));
        setTruncated(unmarshallTextBoolean(unmarshallAttribute(element, ATTR_TRUNCATED)));        
    }
}
