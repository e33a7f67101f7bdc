/*
 * Represents a hosting redirector, an element with no children whose only content is a bindingKey
 * attribute. The key is normalized through normalizeKey in setBindingKey. Both the two-argument
 * constructor and unmarshall call that setter, so keys from either path are handled alike.
 */
package oracle.uddi.message.datatype.binding;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

public class HostingRedirector
        extends UddiElement {

    public static final String UDDI_TAG = "hostingRedirector";

    public static final String ATTR_BINDINGKEY = "bindingKey";

    private String
            m_bindingKey = null;

    public HostingRedirector (UddiElementFactory uddiElementFactory) {
        super(uddiElementFactory);
    }

    /*
     * Convenience constructor that also sets the binding key.
     */
    public HostingRedirector (UddiElementFactory uddiElementFactory,
            String bindingKey) {
        super(uddiElementFactory);
        setBindingKey(bindingKey);
    }

    public String getBindingKey () {
        return m_bindingKey;
    }

    public String getTagName () {
        return UDDI_TAG;
    }

    /**
     * Clears the key after the superclass reset, so the instance can be reused.
     */
    public void init () {
        super.init();
        m_bindingKey = null;
    }

    protected void marshall (Element elementParent)
            throws MarshallException {
        Element elementThis =
                elementParent.getOwnerDocument().createElementNS(
                        getNamespaceUri(),
                        getTagName());
        // Attributes
        DomUtil.setNonNullAttribute(elementThis, ATTR_BINDINGKEY,
                m_bindingKey);
        // Only the attribute is written, through setNonNullAttribute, and then the element is
        // attached to the parent.
        elementParent.appendChild(elementThis);
    }

    public void setBindingKey (String s) {
        m_bindingKey =
                normalizeKey(s, "bindingKey");
    }

    protected void unmarshall (Element elementThis)
            throws UnmarshallException {
        setBindingKey(unmarshallAttribute(elementThis, ATTR_BINDINGKEY));
    }
}
