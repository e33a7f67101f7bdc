/*
 * Models one addressLine: its text content plus, under UDDI V2, keyName and keyValue attributes.
 * Setters pass values through trimAndTruncate, keyed by the tag or attribute name. marshall
 * appends a new element to the parent and adds the key attributes only when isV2Compatible()
 * holds; unmarshall reads them back under the same check before reading the text.
 */
package oracle.uddi.message.datatype.business;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiVersionConstants;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * AddressLine specification. keyName and keyValue exist only in UDDI version 2.
 */
public class AddressLine extends UddiElement {
    public static final String UDDI_TAG = "addressLine";

    public static final String ATTR_KEYNAME  = "keyName";
    private String m_keyName = null;

    public static final String ATTR_KEYVALUE = "keyValue";
    private String m_keyValue = null;

    private String m_content = null;

    public AddressLine(UddiElementFactory uddiElementFactory) {
        super(uddiElementFactory);
    }

    public String getContent() {
        return m_content;
    }

    public String getKeyName() {
	assertVersion(UddiVersionConstants.V2);

        return m_keyName;
    }

    public String getKeyValue() {
	assertVersion(UddiVersionConstants.V2);

        return m_keyValue;
    }

    public String getTagName() {
        return UDDI_TAG;
    }

    public void init() {
        super.init();
        m_keyName = null;
        m_keyValue = null;
        m_content = null;
    }

    protected void marshall(Element element) throws MarshallException {
	final Element e = element.getOwnerDocument().createElementNS(
	    getNamespaceUri(), getTagName());

	// Under V1 the key attributes are left out even if they are set, so keyName and keyValue do
	// not reach a V1 message.
	if (isV2Compatible()) {
	    DomUtil.setNonNullAttribute(e, ATTR_KEYNAME, m_keyName);
	    DomUtil.setNonNullAttribute(e, ATTR_KEYVALUE, m_keyValue);
	}
	DomUtil.setNonNullText(e, m_content);

	element.appendChild(e);
    }

    public void setContent(String c) {
        // Content is keyed by the element tag because it is the element's text, not an attribute.
        m_content = trimAndTruncate(c, UDDI_TAG);
    }

    public void setKeyName(String k) {
	assertVersion(UddiVersionConstants.V2);

        m_keyName = trimAndTruncate(k, ATTR_KEYNAME);
    }

    public void setKeyValue(String k) {
	assertVersion(UddiVersionConstants.V2);

        m_keyValue = trimAndTruncate(k, ATTR_KEYVALUE);
    }

    protected void unmarshall(Element element) throws UnmarshallException {
	if (isV2Compatible()) {
            setKeyName(unmarshallAttribute(element, ATTR_KEYNAME));
            setKeyValue(unmarshallAttribute(element, ATTR_KEYVALUE));
	}
	// The text comes already trimmed from the DOM and then goes through the same setter callers
	// use.
	setContent(DomUtil.getTextTrimmed(element));
    }
}
