package oracle.uddi.message.response;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Element;

/**
 * <p>
 * Result data class holding the key type, the error number and the optional
 * error detail of a result.
 */
public class Result extends UddiElement {

	/** Constant that holds the element name. */
	public final static String UDDI_TAG = "result";

	/** Constant that holds the attribute KeyType Name. */
	public final static String ATTR_KEYTYPE = "keyType";

	/**
	 * Constant that holds the attribute Name representing errno attribute Name.
	 */
	public final static String ATTR_ERRNO = "errno";

	/**
	 * Private data that holds the key type of the result.
	 */
	private String m_keyType = null;

	/**
	 * Private data that holds the error number of the result.
	 */
	private String m_errno = null;

	/**
	 * Private data that holds the error detail, if any.
	 */
	private ErrInfo m_errInfo = null;

	/**
	 * Constructor of Result.
	 * 
	 * @param p_uddiElementFactory Factory used to create sub elements.
	 */
	public Result(UddiElementFactory p_uddiElementFactory) {
		super(p_uddiElementFactory);
	}

	/**
	 * Access the error detail.
	 * 
	 * @return ErrInfo Errinfo if any. Returns null if none.
	 */
	public ErrInfo getErrInfo() {
		return m_errInfo;
	}

	/**
	 * Access the error number.
	 * 
	 * @return String ErrNo if any. Returns null if none.
	 */
	public String getErrno() {
		return m_errno;
	}

	/**
	 * Access the key type.
	 * 
	 * @return String KeyType if any. Returns null if none.
	 */
	public String getKeyType() {
		return m_keyType;
	}

	/**
	 * Access method to access the constant tag name used in XML representation
	 * of this object.
	 * 
	 * @return String The XML name of this object.
	 */
	public String getTagName() {
		return UDDI_TAG;
	}

	/**
	 * Resets all members to null.
	 */
	public void init() {
		super.init();
		this.m_keyType = null;
		this.m_errno = null;
		this.m_errInfo = null;
	}

	/**
	 * Serialize this result to the specified XML DOM element.
	 * 
	 * @param p_parent Parent element in the XML DOM to marshall this element to.
	 * @throws MarshallException Indicates DOM exception or other
	 *           marshalling condition.
	 */
	protected void marshall(Element p_parent) throws MarshallException {
		Element elem = p_parent.getOwnerDocument().createElementNS(
		    this.getNamespaceUri(), getTagName());
		// keyType and errno are both attributes; errno is kept as a string and never parsed as a
		// number.
		DomUtil.setNonNullAttribute(elem, ATTR_KEYTYPE, this.getKeyType());
		DomUtil.setNonNullAttribute(elem, ATTR_ERRNO, this.getErrno());

		// errInfo is optional; when present, its marshall writes it as the only child of this
		// result element.
		if (this.getErrInfo() != null) {
			this.getErrInfo().marshall(elem);
		}

		p_parent.appendChild(elem);
	}

	/**
	 * Set local ErrInfo member to indicated parameter.
	 * 
	 * @param p_errInfo ErrInfo Errinfo to set.
	 */
	public void setErrInfo(ErrInfo p_errInfo) {
		this.m_errInfo = p_errInfo;
	}

	/**
	 * Set local errNo member to indicated parameter.
	 * 
	 * @param p_errno String ErrNo to set.
	 */
	public void setErrno(String p_errno) {
		this.m_errno = p_errno;
	}

	/**
	 * Set local keyType member to the trimmed and truncated parameter.
	 * 
	 * @param p_keyType to set.
	 */
	public void setKeyType(String p_keyType) {
		// Only keyType is trimmed and truncated, so getKeyType may differ from what was set. errno
		// is stored as given.
		this.m_keyType = this.trimAndTruncate(p_keyType, "keyType");
	}

	/**
	 * Deserialize this result from the specified XML DOM element.
	 * 
	 * @param p_elem Element in the XML DOM to unmarshall this element from.
	 * @throws UnmarshallException Indicates DOM exception or other
	 *           unmarshalling condition.
	 */
	protected void unmarshall(Element p_elem) throws UnmarshallException {
		// Parsing goes through the setters, so the keyType rules also apply to values read from
		// XML.
		setKeyType(unmarshallAttribute(p_elem, ATTR_KEYTYPE));
		setErrno(unmarshallAttribute(p_elem, ATTR_ERRNO));
		// A fresh ErrInfo from the factory is the target to parse into; the result is cast back to
		// ErrInfo.
		setErrInfo((ErrInfo) unmarshallSubUddiElement(p_elem, getUddiElementFactory()
		    .createErrInfo()));
	}
}
