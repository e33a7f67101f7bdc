/*
 * Holds one tModel summary, its key and a single name, and converts it to and from a DOM element
 * with the key as an attribute and the name as a leaf element. Unlike ServiceInfo, it has no
 * version branching. The name is a plain string, passed through trimAndTruncate whether it comes
 * from code or from XML, and the key goes through normalizeKey on both paths.
 */
package oracle.uddi.message.response;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * <tModelInfo> is a container for tModel entry information.
 */
public class TModelInfo extends UddiElement {

    public static final String UDDI_TAG = "tModelInfo";
    public static final String ATTR_TMODELKEY = "tModelKey";
    public static final String ELT_NAME = "name";       

    private String m_tModelKey = null;
    /**
     * A single string, not a list, so there is no language and no second name.
     */
    private String m_name = null;
    
    public TModelInfo(UddiElementFactory factory) {
        super(factory);
    }

    public String getName() {
        return m_name;
    }

    public String getTModelKey() {
        return m_tModelKey;
    }

    public String getTagName() {
        return UDDI_TAG;
    }

    public void init() {
        super.init();
        m_tModelKey = null;
        m_name = null;
    }
    
    protected void marshall(Element containerEle) throws MarshallException {
        // Determine the new element's namespace and tagname.
        String namespaceUri = getNamespaceUri();
        String tagName = getTagName();
        Element thisEle = containerEle.getOwnerDocument().createElementNS(namespaceUri, tagName);
        
        DomUtil.setNonNullAttribute(thisEle, ATTR_TMODELKEY, getTModelKey());
        // The name is written in this same leaf form under every UDDI version.
        marshallUddiLeafElement(ELT_NAME, getName(), thisEle);
        containerEle.appendChild(thisEle);
    }

    public void setName(String name) {
        // The label passed to trimAndTruncate is "name", matching the element name.
        m_name = trimAndTruncate(name,"name");
    }

    public void setTModelKey(String tModelKey) {
        m_tModelKey = normalizeKey(tModelKey, ATTR_TMODELKEY);
    }
    /**
     * Unmarshalls the <code>tModelInfo</code> element.
     */
    protected void unmarshall(Element element) throws UnmarshallException {
        setTModelKey(unmarshallAttribute(element, ATTR_TMODELKEY));
        // The key is read before the name; both go through the setters, so the parsed values are
        // normalized like those set in code.
        setName(unmarshallUddiLeafElementToTextTrimmed(element, ELT_NAME));        
    }
}
