package oracle.uddi.message.impl.request;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.impl.OracleUddiElement;
import oracle.uddi.message.impl.OracleUddiElementFactory;
import oracle.uddi.message.util.UddiAuthElementIf;

import org.w3c.dom.Element;

/**
 * Get info on a single user or yourself.
 * <p>
 *
 */
public class GetUserInfo extends OracleUddiElement implements UddiAuthElementIf {

  /**
   * Top-level element name for the user-info query.
   */
  public static final String UDDI_TAG = "get_userInfo";

  public static final String ATTR_GENERIC = "generic";

  public static final String ELT_AUTHINFO = "authInfo";
  public static final String ELT_USERID = "userID";

  public static final String ELTNS_AUTHINFO =
    DEFAULT_ORAUDDI_PREFIX + ":" + ELT_AUTHINFO;
  public static final String ELTNS_USERID =
    DEFAULT_ORAUDDI_PREFIX + ":" + ELT_USERID;

  private String m_authInfo = null;
  /**
   * Stored as given: setUserID neither trims nor truncates, unlike setAuthInfo.
   */
  private String m_userID = null;

  public GetUserInfo(OracleUddiElementFactory oracleUddiElementFactory) {
    super(oracleUddiElementFactory);
  }

  /**
   * Get the AuthInfo to authenticate this request.
   * @return String
   */
  public String getAuthInfo() {
    return m_authInfo;
  }

  /**
   * @see oracle.uddi.message.UddiElement#getTagName()
   */
  public String getTagName() {
    return UDDI_TAG;
  }

  /**
   * Get the userID of the user to get information about.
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
    // Clears both fields so a reused instance starts empty.
    m_authInfo = null;
    m_userID = null;
  }

  /**
   * @see oracle.uddi.message.impl.OracleUddiElement#marshall(Element)
   */
  protected void marshall(Element parent) throws MarshallException {
    Element elt = createTopLevelElementToMarshall(parent);
    DomUtil.setNonNullAttribute(elt, ATTR_GENERIC, getGeneric());
    marshallUddiLeafElement(ELTNS_AUTHINFO, getAuthInfo(), elt);
    // authInfo is written before userID; unmarshall reads them in the same order.
    marshallUddiLeafElement(ELTNS_USERID, getUserID(), elt);
    parent.appendChild(elt);
  }

  /**
   * Set the AuthInfo to authenticate this request.
   */
  public void setAuthInfo(String sAuthInfo) {
    m_authInfo = trimAndTruncate(sAuthInfo, ELT_AUTHINFO);
  }

  /**
   * Set the userID of the user that you wish to get info about.
   */
  public void setUserID(String user_id) {
    // No trimming here; values from unmarshall arrive already trimmed, but values set in code are
    // kept as passed.
    this.m_userID = user_id;
  }

  /**
   * @see oracle.uddi.message.impl.OracleUddiElement#unmarshall(Element)
   */
  protected void unmarshall(Element elt) throws UnmarshallException {
    // Checks the generic attribute before reading the children.
    assertGenericMatchInUnmarshall(unmarshallAttribute(elt, ATTR_GENERIC));
    setAuthInfo(unmarshallUddiLeafElementToTextTrimmed(elt, ELT_AUTHINFO));
    setUserID(unmarshallUddiLeafElementToTextTrimmed(elt, ELT_USERID));
  }
}
