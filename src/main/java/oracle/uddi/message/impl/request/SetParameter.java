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
 * Oracle extension to set the server configuration parameters.
 * <p>
 */
public class SetParameter extends OracleUddiElement implements UddiAuthElementIf {

  /**
   * Top-level element name for setting server parameters.
   */
  public static final String UDDI_TAG = "set_parameter";

  public static final String ATTR_GENERIC = "generic";
  
  public static final String ELT_AUTHINFO = "authInfo";

  public static final String ELTNS_AUTHINFO =
    DEFAULT_ORAUDDI_PREFIX + ":" + ELT_AUTHINFO;

  private String m_authInfo = null;

  /**
   * Parameter elements stored exactly as given; the setter does no normalization.
   */
  private List m_listParameter = null;

  public SetParameter(OracleUddiElementFactory factory) {
    super(factory);
  }

  /**
   * Get the AuthInfo, used to autheticate this request.
   * @return String
   */
  public String getAuthInfo() {
    return m_authInfo;
  }

  /**
   * Get the list of ParameterName and ParameterValue elements
   * @return List
   */
  public List getParameterList() {
    return m_listParameter;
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
    m_authInfo = null;
    m_listParameter = null;
  }

  /**
   * @see oracle.uddi.message.impl.OracleUddiElement#marshall(Element)
   */
  protected void marshall(Element parent) throws MarshallException {
    Element elt = createTopLevelElementToMarshall(parent);
    DomUtil.setNonNullAttribute(elt, ATTR_GENERIC, getGeneric());
    // An authInfo element is always written: the token when set, otherwise an empty element.
    if (getAuthInfo() != null)
      marshallUddiLeafElement(ELTNS_AUTHINFO, getAuthInfo(), elt);
    else // no authInfo: an empty authInfo element is still written
      marshallUddiLeafElement(ELTNS_AUTHINFO, "", elt);
    // The parameters follow authInfo, so authInfo is always the first child.
    marshallSubUddiElements(getParameterList(), elt);
    parent.appendChild(elt);
  }

  /**
   * Set AuthInfo to authenticate this request.
   */
  public void setAuthInfo(String sAuthInfo) {
    m_authInfo = trimAndTruncate(sAuthInfo, ELT_AUTHINFO);
  }

  /**
   * Set list of Parameter elements that make up the ParameterList.
   */
  public void setParameterList(List v) {
    // Keeps the caller's list reference; the list is not copied here.
    m_listParameter = v;
  }

  /**
   * @see oracle.uddi.message.impl.OracleUddiElement#unmarshall(Element)
   */
  protected void unmarshall(Element elt) throws UnmarshallException {
    assertGenericMatchInUnmarshall(unmarshallAttribute(elt, ATTR_GENERIC));
    setAuthInfo(unmarshallUddiLeafElementToTextTrimmed(elt, ELT_AUTHINFO));
    // A freshly created Parameter serves as the template for parsing each child element in the
    // list.
    setParameterList(unmarshallSubUddiElementsToList(elt, getOracleUddiElementFactory().createParameter()));
  }
}
