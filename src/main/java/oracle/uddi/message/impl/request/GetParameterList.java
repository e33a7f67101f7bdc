/*
 * Request element that asks for the server configuration parameter list, carrying only a generic
 * attribute and an authInfo token. marshall builds the top-level element, sets generic, adds an
 * authInfo child and then appends it to the parent. unmarshall asserts that the generic attribute
 * matches and reads authInfo back through setAuthInfo, so parsed and hand-set tokens get the same
 * trimAndTruncate treatment. init resets the token to null.
 */
package oracle.uddi.message.impl.request;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.impl.OracleUddiElement;
import oracle.uddi.message.impl.OracleUddiElementFactory;
import oracle.uddi.message.util.UddiAuthElementIf;

import org.w3c.dom.Element;

/**
 * Oracle extension to get the list of server configuration parameters.
 *
 */
public class GetParameterList extends OracleUddiElement implements UddiAuthElementIf {

  public static final String UDDI_TAG = "get_parameterList";

  public static final String ATTR_GENERIC = "generic";
  
  public static final String ELT_AUTHINFO = "authInfo";

  public static final String ELTNS_AUTHINFO =
    DEFAULT_ORAUDDI_PREFIX + ":" + ELT_AUTHINFO;

  private String m_authInfo = null;

  public GetParameterList(OracleUddiElementFactory factory) {
    super(factory);
  }

  /**
   * Get the AuthInfo token to authenticate this request.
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
   * @see oracle.uddi.message.UddiElement#init()
   */
  public void init() {
    super.init();
    // Clears the token after super.init() so a reused instance does not send the previous caller's
    // authInfo.
    m_authInfo = null;
  }

  /**
   * @see oracle.uddi.message.impl.OracleUddiElement#marshall(Element)
   */
  protected void marshall(Element parent) throws MarshallException {
    Element elt = createTopLevelElementToMarshall(parent);
    DomUtil.setNonNullAttribute(elt, ATTR_GENERIC, getGeneric());
    marshallUddiLeafElement(ELTNS_AUTHINFO, getAuthInfo(), elt);
    // The element is appended only after its attribute and child are filled in.
    parent.appendChild(elt);
  }

  /**
   * Set the AuthInfo token to authenticate this request.
   */
  public void setAuthInfo(String sAuthInfo) {
    m_authInfo = trimAndTruncate(sAuthInfo, ELT_AUTHINFO);
  }

  /**
   * @see oracle.uddi.message.impl.OracleUddiElement#unmarshall(Element)
   */
  protected void unmarshall(Element elt) throws UnmarshallException {
    assertGenericMatchInUnmarshall(unmarshallAttribute(elt, ATTR_GENERIC));
    setAuthInfo(unmarshallUddiLeafElementToTextTrimmed(elt, ELT_AUTHINFO));
  }
}
