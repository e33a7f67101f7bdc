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
 * Oracle extension to administratively delete tModels from the registry.
 * <p>
 */
public class AdminDeleteTModel extends OracleUddiElement implements UddiAuthElementIf {

  /**
   * Top-level element name; getTagName returns it and marshall writes it.
   */
  public static final String UDDI_TAG = "adminDelete_tModel";
    
  public static final String ATTR_GENERIC = "generic";
  
  public static final String ELT_AUTHINFO = "authInfo";
  public static final String ELT_TMODEL_KEY = "tModelKey";

  public static final String ELTNS_AUTHINFO =
    DEFAULT_ORAUDDI_PREFIX + ":" + ELT_AUTHINFO;
  public static final String ELTNS_TMODEL_KEY =
    DEFAULT_ORAUDDI_PREFIX + ":" + ELT_TMODEL_KEY;

  private String m_authInfo = null;
  /**
   * Holds key strings after normalizeKeyList; stays null until a list is set.
   */
  private List m_listTModelKey = null; // list of strings

  public AdminDeleteTModel(OracleUddiElementFactory factory) {
    super(factory);
  }

  /**
   * Get the AuthInfo to authenticate this request
   * @return String
   */
  public String getAuthInfo() {
    return m_authInfo;
  }
  /**
   * Get the TModelKey List of tModel keys to adminstratively delete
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
   * @see oracle.uddi.message.UddiElement#init()
   */
  public void init() {
    super.init();

    // Resets the fields so a reused instance carries no auth token or keys from an earlier
    // message.
    m_authInfo = null;
    m_listTModelKey = null;
  }

  /**
   * @see oracle.uddi.message.impl.OracleUddiElement#marshall(Element)
   */
  protected void marshall(Element parent) throws MarshallException {
    // The element is built first and appended to parent only at the end, so a MarshallException
    // partway leaves parent unchanged.
    Element elt = createTopLevelElementToMarshall(parent);
    // The generic attribute is written only when getGeneric() is non-null.
    DomUtil.setNonNullAttribute(elt, ATTR_GENERIC, getGeneric());
    marshallUddiLeafElement(ELTNS_AUTHINFO, getAuthInfo(), elt);
    marshallSubUddiTextElements(getTModelKeyList(), ELTNS_TMODEL_KEY, elt);
    parent.appendChild(elt);
  }

  /**
   * Set the AuthInfo to authenticate this request
   */
  public void setAuthInfo(String sAuthInfo) {
    // Trimming and truncating use the length limit registered under the unprefixed tag name, not
    // the prefixed ELTNS name.
    m_authInfo = trimAndTruncate(sAuthInfo, ELT_AUTHINFO);
  }
  /**
   * Set the TModelKey to be deleted. May contain 0-N keys.
   */
  public void setTModelKeyList(List listTModelKey) {
    m_listTModelKey = normalizeKeyList(listTModelKey, ELT_TMODEL_KEY);
  }

  /**
   * @see oracle.uddi.message.impl.OracleUddiElement#unmarshall(Element)
   */
  protected void unmarshall(Element elt) throws UnmarshallException {
    // The generic check runs before any field is set, so a mismatching message fails before any
    // fields are read.
    assertGenericMatchInUnmarshall(unmarshallAttribute(elt, ATTR_GENERIC));
    setAuthInfo(unmarshallUddiLeafElementToTextTrimmed(elt, ELT_AUTHINFO));
    // Keys read from XML go through the same setter, so they are normalized the same way as keys
    // set in code.
    setTModelKeyList(unmarshallSubUddiTextElementsToList(elt, ELT_TMODEL_KEY));
  }
}
