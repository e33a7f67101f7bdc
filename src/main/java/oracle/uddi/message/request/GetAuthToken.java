package oracle.uddi.message.request;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

///////////////////////////////////////////////////////////////////////////////
/// Class GetAuthToken
///////////////////////////////////////////////////////////////////////////////

/**
 * Request class used by a client to submit a get_authToken message.
 */
public class GetAuthToken extends UddiElement
{
  ///////////////////////////////////////////////////////////////////////////
  /// Named Constants
  ///////////////////////////////////////////////////////////////////////////

  /** Value of the XML tag. */
  public static final String UDDI_TAG = "get_authToken";

  public static final String ATTR_GENERIC        = "generic";
  /**
   * userID and cred are attributes of get_authToken. This request has no child elements.
   */
  public static final String ATTR_USERID         = "userID";
  public static final String ATTR_CRED           = "cred";

  ///////////////////////////////////////////////////////////////////////////
  /// Instance variables
  ///////////////////////////////////////////////////////////////////////////

  /** User id of the requesting publisher. */
  private String m_userID = null;

  /**
   * Optional content of a get_authToken message.
   */
  private String m_cred = null;

  ///////////////////////////////////////////////////////////////////////////
  /// Constructors
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Primary constructor, inherited from UddiElement.
   */
  public GetAuthToken( UddiElementFactory uef )
  {
    super( uef );
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Accessor methods
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Get password of this element.
   * @return cred or <code>null</code> (if not set).
   */
  public String getCred()
  {
    return( m_cred );
  }

  /**
   * Get name of root element of this request.
   * @return root element XML tag name.
   */
  public String getTagName()
  {
    return( UDDI_TAG );
  }

  public String getUserID()
  {
    return( m_userID );
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Other methods
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Initialize content of the GetAuthToken request.
   */
  public void init()
  {
    super.init();

    // Both the user id and the credential are cleared, so a reused instance keeps neither.
    m_userID  = null;
    m_cred  = null;
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Marshall and unmarshall
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Marshall content for request.
   * @param eltClient Parent DOM element of the request.
   */
  protected void marshall( Element eltClient ) 
    throws MarshallException
  {
    Document doc = eltClient.getOwnerDocument();
    Element eltRequest = doc.createElementNS( getNamespaceUri(), getTagName() );
    eltRequest.setAttribute("xmlns", getNamespaceUri());

    // Marshall common attributes.
    DomUtil.setNonNullAttribute( eltRequest, ATTR_GENERIC, getGeneric() );
    DomUtil.setNonNullAttribute( eltRequest, ATTR_USERID, getUserID() );
    // The credential is written as a plain attribute, exactly as stored by setCred.
    DomUtil.setNonNullAttribute( eltRequest, ATTR_CRED, getCred() );

    // GetAuthToken contains no subordinate elements.

    eltClient.appendChild( eltRequest );
  }

  public void setCred( String cred )
  {
    // Outer whitespace is removed, so " secret " is stored and sent as "secret". No truncation is
    // applied.
    m_cred = trimWhiteSpace( cred );
  }

  public void setUserID( String userID )
  {
    // The user id is only trimmed, with no truncation.
    m_userID = trimWhiteSpace( userID );
  }

  /**
   * Set content from a request message. Unmarshall content from the
   * given request.
   * @param eltRequest root DOM element of this request message.
   */
  protected void unmarshall( Element eltRequest )
    throws UnmarshallException
  {
    assertGenericMatchInUnmarshall(  unmarshallAttribute( eltRequest, ATTR_GENERIC ) );
    // Both values come from attributes, and each setter trims them.
    setUserID(        unmarshallAttribute( eltRequest, ATTR_USERID ) );
    setCred(       unmarshallAttribute( eltRequest, ATTR_CRED ) );
  }
}
