/*
 * Holds one publisher assertion, made of a from key, a to key and a keyed reference, and converts
 * it to and from a DOM element. marshall creates an element in the namespace from getNamespaceUri,
 * writes the two keys as leaf children and then the keyed reference, and appends the element to
 * the given parent. unmarshall reads the same three parts back through the setters, so keys parsed
 * from XML get the same normalizeKey treatment as keys set by callers.
 */
package oracle.uddi.message.datatype.assertion;

import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.KeyedReference;

import org.w3c.dom.Element;

public class PublisherAssertion extends UddiElement {

	public static final String UDDI_TAG = "publisherAssertion";

	public static final String ELT_FROMKEY = "fromKey";
	public static final String ELT_TOKEY = "toKey";

	public static final String ELT_KEYEDREFERENCE = "keyedReference";

	private String m_fromKey = null;
	
	private String m_toKey = null;
	
	private KeyedReference m_keyedReference = null;

	public PublisherAssertion(UddiElementFactory uddiElementFactory) {
		super(uddiElementFactory);
	}

	public String getFromKey() {
		return m_fromKey;
	}

	public KeyedReference getKeyedReference() {
		return m_keyedReference;
	}

	public String getTagName() {
		return UDDI_TAG;
	}

	public String getToKey() {
		return m_toKey;
	}

	/**
	 * Clears all three parts after the superclass reset, so a reused instance starts empty.
	 */
	public void init() {
		super.init();
		m_fromKey = null;
		m_toKey = null;
		m_keyedReference = null;
	}

	protected void marshall(Element elementParent) throws MarshallException {
		Element elementThis = elementParent.getOwnerDocument()
				.createElementNS(getNamespaceUri(), getTagName());
		marshallUddiLeafElement(ELT_FROMKEY, getFromKey(), elementThis);
		marshallUddiLeafElement(ELT_TOKEY, getToKey(), elementThis);
		// Children come out in the order fromKey, toKey, keyedReference, and reordering these
		// calls changes the produced XML.
		marshallSubUddiElement(m_keyedReference, elementThis);
		elementParent.appendChild(elementThis);
	}

	public void setFromKey(String s) {
		m_fromKey = normalizeKey(s, "businessKey");
	}

	public void setKeyedReference(KeyedReference ref) {
		m_keyedReference = ref;
	}

	public void setToKey(String s) {
		m_toKey = normalizeKey(s, "businessKey");
	}

	protected void unmarshall(Element elementThis) throws UnmarshallException {
		setFromKey(unmarshallUddiLeafElementToTextTrimmed(
				elementThis, ELT_FROMKEY));
		setToKey(unmarshallUddiLeafElementToTextTrimmed(
				elementThis, ELT_TOKEY));
		setKeyedReference(
				(KeyedReference) unmarshallSubUddiElement(
						elementThis, getUddiElementFactory().createKeyedReference()));
	}
}
