/*
 * Holds a fixed table of maximum text lengths for UDDI message fields, one set per protocol
 * version, and answers lookups by version and field name. The public string constants name the
 * fields, the static initializer fills a map once when the class loads, and getMaxLength is the
 * only reader of that map. Callers pass a version object and a field name and get back either the
 * limit or -1 when no limit is recorded for that pair. Oracle-specific version objects are first
 * mapped to the matching standard version, so they read the same limits.
 */
package oracle.uddi.message;

import java.util.HashMap;
import java.util.Map;

import oracle.uddi.message.impl.OracleUddiVersionConstants;

public class UddiLengthConstants
{
	/**
	 * Field names that form the first half of every map key; the lookup is a plain case-sensitive
	 * string match, so callers should pass these constants rather than their own spellings.
	 */
	public static final String accessPoint = "accessPoint";
	public static final String addressLine = "addressLine";
	public static final String authInfo = "authInfo";
	public static final String authorizedName = "authorizedName";
	public static final String bindingKey = "bindingKey";
	public static final String businessKey = "businessKey";
	public static final String description = "description";
	public static final String discoveryURL = "discoveryURL";
	public static final String email = "email";
	/**
	 * fromKey and toKey have entries only under V2, so a V1 lookup for either of them returns -1.
	 */
	public static final String fromKey = "fromKey";
	public static final String hostingRedirector = "hostingRedirector";
	public static final String instanceParms = "instanceParms";
	public static final String keyName = "keyName";
	public static final String keyType = "keyType";
	public static final String keyValue = "keyValue";
	public static final String name = "name";
	public static final String overviewURL = "overviewURL";
	public static final String personName = "personName";
	public static final String phone = "phone";
	public static final String serviceKey = "serviceKey";
	public static final String sortCode = "sortCode";
	public static final String tModelKey = "tModelKey";
	public static final String toKey = "toKey";
	public static final String uploadRegister = "uploadRegister";
	public static final String URLType = "URLType";
	public static final String useType = "useType";	
	public static final String xmlLang = "xmlLang";

	/**
	 * Raw map from a String key (field name plus namespace URI) to an Integer limit; it is written
	 * only in the static block below and read only by getMaxLength, so it does not change after
	 * class initialization.
	 */
	private static Map ms_hmMaxLengths = new HashMap();

	// Maximum lengths keyed by field name followed by the version's namespace URI
	static
	{
		//
		//  V1
		//
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.accessPoint )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 255 ) );
		// Each entry builds its key by appending the version's namespace URI directly onto the
		// field name with no separator; for example addressLine under V1 becomes the key
		// addressLineurn:uddi-org:api with limit 40.
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.addressLine )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 40 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.authInfo )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 4096 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.authorizedName )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 64 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.bindingKey )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 41 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.businessKey )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 41 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.description )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.discoveryURL )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.email )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 128 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.hostingRedirector )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 41 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.instanceParms )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.keyName )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 128 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.keyType )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 16 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.keyValue )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 128 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.name )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 128 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.overviewURL )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.personName )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 32 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.phone )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 50 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.serviceKey )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 41 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.sortCode )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 10 ) );
		// tModelKey is allowed 255 characters, while businessKey, serviceKey, bindingKey and
		// hostingRedirector are held to 41 in both versions.
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.tModelKey )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.uploadRegister )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.URLType )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 16 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.useType )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 32 ) );
		// xmlLang is capped at 8 characters in both versions.
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.xmlLang )
														.append( UddiVersionConstants.V1.getNamespaceUri() ).toString(), new Integer( 8 ) );

		//
		//  V2
		//
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.accessPoint )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 255 ) );
		// V2 raises several V1 limits: addressLine goes from 40 to 80, and authorizedName, email,
		// keyName, keyValue, name, personName and useType all go to 255; the other fields present
		// in both versions keep their V1 values.
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.addressLine )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 80 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.authInfo )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 4096 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.authorizedName )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.bindingKey )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 41 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.businessKey )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 41 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.description )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.discoveryURL )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.email )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.fromKey )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 41 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.hostingRedirector )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 41 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.instanceParms )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.keyName )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.keyType )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 16 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.keyValue )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.name )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.overviewURL )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.personName )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.phone )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 50 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.serviceKey )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 41 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.sortCode )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 10 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.tModelKey )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.toKey )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 41 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.uploadRegister )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.URLType )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 16 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.useType )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 255 ) );
		ms_hmMaxLengths.put( new StringBuffer( UddiLengthConstants.xmlLang )
														.append( UddiVersionConstants.V2.getNamespaceUri() ).toString(), new Integer( 8 ) );
	}

	/**
	 * Returns the maximum length recorded for szFieldName under oVersion, or -1 when the table has
	 * no entry for that pair. A null oVersion throws NullPointerException at the first equals
	 * call. Any version other than the two Oracle ones is looked up by its own namespace URI, so a
	 * version whose URI is neither the V1 nor the V2 URI also gets -1 for every field.
	 */
	public static int getMaxLength( UddiVersionConstants oVersion, String szFieldName )
	{
		// Starts as the caller's version and is replaced only when it equals one of the Oracle
		// versions; the table is keyed by the V1 and V2 namespace URIs alone, so this swap is what
		// lets Oracle versions find entries.
		UddiVersionConstants oDefinedVersion = oVersion;

		// Oracle-specific versions share the lengths of the matching standard versions
		if ( oVersion.equals( OracleUddiVersionConstants.ORA_V1 ) )
			oDefinedVersion = UddiVersionConstants.V1;
		else  if ( oVersion.equals( OracleUddiVersionConstants.ORA_V2 ) )
			oDefinedVersion = UddiVersionConstants.V2;
		

		// String.valueOf turns a null field name into the text null, so a null name finds no entry
		// and yields -1 instead of throwing. Worked example: version V2 with field addressLine
		// gives key addressLineurn:uddi-org:api_v2, which maps to 80; the same field under V1
		// gives 40.
		Integer oiLength = (Integer)ms_hmMaxLengths.get( new StringBuffer( String.valueOf( szFieldName ) )
																						.append( oDefinedVersion.getNamespaceUri() ).toString() );
		
		// -1 marks a missing entry, so callers must read it as no known limit rather than as a
		// length; it results from an unknown field name, a field with no entry in that version, or
		// an unrecognized version.
		if ( oiLength != null )
			return oiLength.intValue();
		else
			return -1;
	}
}
