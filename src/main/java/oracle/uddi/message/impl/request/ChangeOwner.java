package oracle.uddi.message.impl.request;

import java.util.List;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.impl.OracleUddiElement;
import oracle.uddi.message.impl.OracleUddiElementFactory;
import oracle.uddi.message.util.UddiAuthElementIf;

import org.w3c.dom.Element;

/**
 * Oracle extension that permits change of ownership for an entity
 * or list of entities from one user to another.
 *
 */
public class ChangeOwner extends OracleUddiElement implements UddiAuthElementIf {

  /**
   * Top-level element name for the ownership-change request.
   */
  public static final String UDDI_TAG = "change_owner";

  public static final String ATTR_GENERIC = "generic";
  
  public static final String ELT_AUTHINFO = "authInfo";
  public static final String ELT_USERID = "userID";
  public static final String ELT_BUSINESS_KEY = "businessKey";
  public static final String ELT_TMODEL_KEY = "tModelKey";

  public static final String ELTNS_AUTHINFO =
    DEFAULT_ORAUDDI_PREFIX + ":" + ELT_AUTHINFO;
  public static final String ELTNS_USERID =
    DEFAULT_ORAUDDI_PREFIX + ":" + ELT_USERID;
  public static final String ELTNS_BUSINESS_KEY =
    DEFAULT_ORAUDDI_PREFIX + ":" + ELT_BUSINESS_KEY;
  public static final String ELTNS_TMODEL_KEY =
    DEFAULT_ORAUDDI_PREFIX + ":" + ELT_TMODEL_KEY;

  private String m_authInfo = null;
  private String m_userID = null;
  /**
   * Business keys to transfer; normalized by the setter, null until set.
   */
  private List m_listBusinessKey = null; // list of string
  private List m_listTModelKey = null; // list of strings

  public ChangeOwner(OracleUddiElementFactory factory) {
    super(factory);
  }

  /**
   * Get the AuthInfo
   * @return String
   */
  public String getAuthInfo() {
    return m_authInfo;
  }

  /**
   * Get the BusinessKey to change ownership. May contain 0-N keys.
   * @return List
   */
  public List getBusinessKeyList() {
    return m_listBusinessKey;
  }

  /**
   * Get the TModelKey to change ownership. May contain 0-N keys.
   * @return List
   */
  public List getTModelKeyList() {
    return m_listTModelKey;
  }

  /**
   * @see oracle.uddi.message.UddiElement#getTagName()
   */
  public String getTagName() {
    return UDDI_TAG;
  }

  /**
   * Get the new userID.
   * @return String
   */
  public String getUserID() {
    return m_userID;
  }

  /**
   * @see oracle.uddi.message.UddiElement#init()
   */
  public void init() {
    super.init();

    // Clears all four fields so a reused instance starts empty.
    m_authInfo = null;
    m_userID = null;
    m_listBusinessKey = null;
    m_listTModelKey = null;
  }

  /**
   * @see oracle.uddi.message.impl.OracleUddiElement#marshall(Element)
   */
  protected void marshall(Element parent) throws MarshallException {
    // Children are written in a fixed order: authInfo, userID, business keys, then tModel keys;
    // unmarshall reads them in the same order.
    Element elt = createTopLevelElementToMarshall(parent);
    DomUtil.setNonNullAttribute(elt, ATTR_GENERIC, getGeneric());
    marshallUddiLeafElement(ELTNS_AUTHINFO, getAuthInfo(), elt);
    marshallUddiLeafElement(ELTNS_USERID, getUserID(), elt);
    marshallSubUddiTextElements(getBusinessKeyList(), ELTNS_BUSINESS_KEY, elt);
    marshallSubUddiTextElements(getTModelKeyList(), ELTNS_TMODEL_KEY, elt);
    parent.appendChild(elt);
  }

  /**
   * Set the AuthInfo
   */
  public void setAuthInfo(String sAuthInfo) {
    m_authInfo = trimAndTruncate(sAuthInfo, ELT_AUTHINFO);
  }

  /**
   * Set the BusinessKey to be change. May contain 0-N keys.
   */
  public void setBusinessKeyList(List listBusinessKey) {
    m_listBusinessKey = normalizeKeyList(listBusinessKey, ELT_BUSINESS_KEY);
  }

  /**
   * Set the TModelKey to be change. May contain 0-N keys.
   */
  public void setTModelKeyList(List listTModelKey) {
    m_listTModelKey = normalizeKeyList(listTModelKey, ELT_TMODEL_KEY);
  }

  /**
   * Set the new userID; surrounding whitespace is trimmed.
   */
  public void setUserID(String sUserID) {
    // Only whitespace is trimmed here; unlike authInfo, no length truncation is applied.
    m_userID = trimWhiteSpace(sUserID);
  }

  /**
   * @see oracle.uddi.message.impl.OracleUddiElement#unmarshall(Element)
   */
  protected void unmarshall(Element elt) throws UnmarshallException {
    // Rejects a generic attribute that does not match before reading any child element.
    assertGenericMatchInUnmarshall(unmarshallAttribute(elt, ATTR_GENERIC));
    setAuthInfo(unmarshallUddiLeafElementToTextTrimmed(elt,ELT_AUTHINFO));
    setUserID(unmarshallUddiLeafElementToTextTrimmed(elt, ELT_USERID));
    setBusinessKeyList(unmarshallSubUddiTextElementsToList(elt, ELT_BUSINESS_KEY));
    setTModelKeyList(unmarshallSubUddiTextElementsToList(elt, ELT_TMODEL_KEY));
  }
}
