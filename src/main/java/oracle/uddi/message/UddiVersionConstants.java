/*
 * Represents a UDDI protocol version as a generic version label paired with a namespace URI, with
 * shared V1 and V2 instances. Two objects are equal when they have the same runtime class and
 * namespace URI; the generic label plays no part in equality.
 */
package oracle.uddi.message;

public class UddiVersionConstants
{
	private String m_szGeneric = null;
	private String m_szNamespaceUri = null;

	public static final UddiVersionConstants V1 = new UddiVersionConstants( "1.0", "urn:uddi-org:api" );
	public static final UddiVersionConstants V2 = new UddiVersionConstants( "2.0", "urn:uddi-org:api_v2" );
	
	protected UddiVersionConstants( String szGeneric, String szNamespaceUri )
	{
		m_szGeneric = szGeneric.intern();
		m_szNamespaceUri = szNamespaceUri.intern();
	}

	public boolean equals( Object o )
	{
		if ( this == o )
			return true;

		if ( o == null || o.getClass() != getClass() )
			return false;

		UddiVersionConstants oOther = (UddiVersionConstants)o;
		return ( getNamespaceUri().equals( oOther.getNamespaceUri() ) );
	}

	public String getGeneric()
	{
		return m_szGeneric;
	}

	public String getNamespaceUri()
	{
		return m_szNamespaceUri;
	}
}
