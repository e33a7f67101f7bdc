package oracle.uddi.message.request;

import oracle.uddi.message.DomUtil;
import oracle.uddi.message.MarshallException;
import oracle.uddi.message.UddiElement;
import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UnmarshallException;
import oracle.uddi.message.util.UddiAuthElementIf;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

///////////////////////////////////////////////////////////////////////////////
/// Class GetPublisherAssertions
///////////////////////////////////////////////////////////////////////////////

/**
 * Request class used by a client to submit a get_publisherAssertions message.
 */
public class GetPublisherAssertions extends UddiElement implements UddiAuthElementIf
{
  ///////////////////////////////////////////////////////////////////////////
  /// Named Constants
  ///////////////////////////////////////////////////////////////////////////

  /** Value of the XML tag. */
  public static final String UDDI_TAG = "get_publisherAssertions";

  public static final String ATTR_GENERIC = "generic";
  /**
   * authInfo is the only content of this request, apart from the generic attribute.
   */
  public static final String ELT_AUTHINFO = "authInfo";

  ///////////////////////////////////////////////////////////////////////////
  /// Instance variables
  ///////////////////////////////////////////////////////////////////////////

  /** Authentication token of the request. */
  private String m_authInfo = null;

  ///////////////////////////////////////////////////////////////////////////
  /// Constructors
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Primary constructor, inherited from UddiElement.
   */
  public GetPublisherAssertions( UddiElementFactory uef )
  {
    super( uef );
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Accessor methods
  ///////////////////////////////////////////////////////////////////////////

  public String getAuthInfo()
  {
    return( m_authInfo );
  }

  /**
   * Get name of root element of this request.
   * @return root element XML tag name.
   */
  public String getTagName()
  {
    return( UDDI_TAG );
  }

  ///////////////////////////////////////////////////////////////////////////
  /// Other methods
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Initialize content of the GetPublisherAssertions request.
   */
  public void init()
  {
    super.init();

    // The token returns to null, so a reused instance does not resend it.
    m_authInfo        = null;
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
    // The explicit xmlns attribute puts the default namespace declaration into the serialized
    // output, not only onto the DOM node.
    eltRequest.setAttribute("xmlns", getNamespaceUri());

    // Marshall generic attribute.
    DomUtil.setNonNullAttribute( eltRequest, ATTR_GENERIC, getGeneric() );

    // Marshall subordinate elements.
    marshallUddiLeafElement( ELT_AUTHINFO, getAuthInfo(), eltRequest );

    // The request element is attached only after the authInfo leaf has been added.
    eltClient.appendChild( eltRequest );
  }

  public void setAuthInfo( String authInfo )
  {
    // The token is trimmed and may be truncated, both when a client sets it and when it is read
    // from XML.
    m_authInfo = trimAndTruncate( authInfo, "authInfo" );
  }

  /**
   * Set content from a request message. Unmarshall content from the
   * given request.
   * @param eltRequest root DOM element of this request message.
   */
  protected void unmarshall( Element eltRequest )
    throws UnmarshallException
  {
    // The generic attribute is checked before authInfo is read.
    assertGenericMatchInUnmarshall( unmarshallAttribute( eltRequest, ATTR_GENERIC ) );

    // Unmarshall subordinate elements.
    setAuthInfo(   unmarshallUddiLeafElementToTextTrimmed(   eltRequest, ELT_AUTHINFO ) );
  }
}
