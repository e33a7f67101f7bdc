package oracle.uddi.message;

/**
 * Interface fields are implicitly public static final. String literals are already interned, so
 * intern() returns the same pooled instance, and == holds against any other interned string of
 * equal value. TAXONOMY_KEY_OPERATOR and IDENTIFIER_KEY_OPERATOR hold the same string, so
 * comparisons cannot tell them apart. SERVICE_TYPE_KEY_TAXONOMY_V1 and _V2 share a description but
 * have different keys. TAXONOMY_KEYWORD_NAME and the *_VALUE_* entries are plain values, not UUID
 * keys. isWsdlTModel matches TAXONOMY_KEY_UDDI_TYPE and UDDI_TYPE_VALUE_WSDL_SPEC ignoring case,
 * so registry data in lower case still matches there.
 */
public interface CoreTModelConstants {
    // =========================================================================
    // Taxonomy tModelKeys
    // =========================================================================

    /** Taxonomy name => uddi:general_keywords:types */
    public static final String TAXONOMY_KEY_UDDI_TYPE =
        "UUID:C1ACF26D-9672-4404-9D70-39B756E62AB4".intern();

    /** Taxonomy name => ntis-gov:naics:1997 */
    public static final String TAXONOMY_KEY_NAICS_1997 =
        "UUID:C0B9FE13-179F-413D-8A5B-5004DB8E5BB2".intern();

    /** Taxonomy name => unspsc-org:unspsc:3-1 */
    public static final String TAXONOMY_KEY_UNSPSC_3_1 =
        "UUID:DB77450D-9FA8-45D4-A7BC-04411D14E384".intern();

    /** Taxonomy name => unspsc-org:unspsc:7-3 */
    public static final String TAXONOMY_KEY_UNSPSC_7_3 =
        "UUID:CD153257-086A-4237-B336-6BDCBDCC6634".intern();

    /** Taxonomy name => iso-ch:3166:1999 */
    public static final String TAXONOMY_KEY_ISO_3166_1999 =
        "UUID:4E49A8D6-D5A2-4FC2-93A0-0411D8D19E88".intern();

    /** Taxonomy name => uddi-org:general_keywords */
    public static final String TAXONOMY_KEY_GENERAL_KEYWORDS =
        "UUID:A035A07C-F362-44DD-8F95-E2B134BF43B4".intern();

    /** Taxonomy Name => uddi-org:owningbusiness */
    public static final String TAXONOMY_KEY_OWNING_BUSINESS =
        "UUID:4064C064-6D14-4F35-8953-9652106476A9".intern();

    /** Taxonomy Name => uddi-org:operator (applies to identifierBag keyedReferences) */
    public static final String TAXONOMY_KEY_OPERATOR =
        "UUID:327A56F0-3299-4461-BC23-5CD513E95C55".intern();

    /**
     * Taxonomy Name => uddi-org:node_operator (the only value defined by this taxonomy) =>
     * "node"
     */
    public static final String TAXONOMY_OPERATOR_VALUE_NODE = "node".intern();

    // =========================================================================
    // Identifier system tModelKeys
    // =========================================================================

    /** Identifier name => uddi-org:isReplacedBy */
    public static final String IDENTIFIER_KEY_IS_REPLACED_BY =
        "UUID:E59AE320-77A5-11D5-B898-0004AC49CC1E".intern();

    /** Identifier name => D-U-N-S */
    public static final String IDENTIFIER_KEY_DUNS =
        "UUID:8609C81E-EE1F-4D5A-B202-3EB13AD01823".intern();

    /** Identifier name => thomasregister-com:supplierID */
    public static final String IDENTIFIER_KEY_THOMAS_REG_SUPPLIER_ID =
        "UUID:B1B1BAF5-2329-43E6-AE13-BA8E97195039".intern();

    /**
     * Identifier name => uddi-org:operator (applies as the identifierSystemKey in keyedReference
     * structures, the tModelKey in category bags and the keyValue in categoryBags).
     */
    public static final String IDENTIFIER_KEY_OPERATOR =
        "UUID:327A56F0-3299-4461-BC23-5CD513E95C55".intern();

    // =========================================================================
    // Relationship tModelKey
    // =========================================================================

    /** Relationship name => uddi-org:relationships */
    public static final String RELATIONSHIP_KEY_RELATIONSHIPS =
        "UUID:807A2C6A-EE22-470D-ADC7-E0424A337C03".intern();

    // =========================================================================
    // Service Type tModelKeys
    // =========================================================================

    /** Service type name => http://www.uddi.org/specification.html */
    public static final String SERVICE_TYPE_KEY_HOMEPAGE =
        "UUID:4CEC1CEF-1F68-4B23-8CB7-8BAA763AEB89".intern();

    /** Service type name => Inquiry, v1 */
    public static final String SERVICE_TYPE_KEY_UDDI_INQUIRY_V1 =
        "UUID:4CD7E4BC-648B-426D-9936-443EAAC8AE23".intern();

    /** Service type name => Publication, v1 */
    public static final String SERVICE_TYPE_KEY_UDDI_PUBLICATION_V1 =
        "UUID:64C756D1-3374-4E00-AE83-EE12E38FAE63".intern();

    /** Service type name => Inquiry, v2 */
    public static final String SERVICE_TYPE_KEY_UDDI_INQUIRY_V2 =
        "UUID:AC104DCC-D623-452F-88A7-F8ACD94D9B2B".intern();

    /** Service type name => Publication, v2 */
    public static final String SERVICE_TYPE_KEY_UDDI_PUBLICATION_V2 =
        "UUID:A2F36B65-2D66-4088-ABC7-914D0E05EB9E".intern();

    /** Service type name => Taxonomy Browsing Service */
    public static final String SERVICE_TYPE_KEY_TAXONOMY_V1 =
        "UUID:3FB66FB7-5FC3-462F-A351-C140D9BD8304".intern();

    /** Service type name => Taxonomy Browsing Service */
    public static final String SERVICE_TYPE_KEY_TAXONOMY_V2 =
        "UUID:1E3E9CBC-F8CE-41AB-8F99-88326BAD324A".intern();

    // =========================================================================
    // Transport tModel keys
    // =========================================================================

    /** Transport name => SMTP (Mailto Transport) */
    public static final String TRANSPORT_KEY_SMTP =
        "UUID:93335D49-3EFB-48A0-ACEA-EA102B60DDC6".intern();

    /** Protocol name => FAX */
    public static final String PROTOCOL_KEY_FAX =
        "UUID:1A2B00BE-6E2C-42F5-875B-56F32686E0E7".intern();

    /** Transport name => FTP */
    public static final String TRANSPORT_KEY_FTP =
        "UUID:5FCF5CD0-629A-4C50-8B16-F94E9CF2A674".intern();

    /** Specification name => Phone */
    public static final String SPECIFICATION_KEY_TELEPHONE =
        "UUID:38E12427-5536-4260-A6F9-B5B530E63A07".intern();

    /** Transport name => HTTP Transport */
    public static final String TRANSPORT_KEY_HTTP =
        "UUID:68DE9E80-AD09-469D-8A37-088422BFBC36".intern();

    // =========================================================================
    // Keyword tModel keys (no UUID keys, but provide symbolic name)
    // =========================================================================

    public static final String TAXONOMY_KEYWORD_NAME = "keyword".intern();

    // =========================================================================
    // Keyword tModel values for uddi-org:types
    // =========================================================================
    /** To declare entity a tModel => UDDI: tModel */
    public static final String UDDI_TYPE_VALUE_TMODEL = "tModel".intern();

    /** To declare entity an identifier system => UDDI: identifier */
    public static final String UDDI_TYPE_VALUE_IDENTIFIER = "identifier".intern();

    /** To declare entity a namespace system => UDDI: namespace */
    public static final String UDDI_TYPE_VALUE_NAMESPACE = "namespace".intern();

    /** To declare entity a categorization => UDDI: categorization */
    public static final String UDDI_TYPE_VALUE_CATEGORIZATION = "categorization".intern();

    /** To declare key is for locator for R&R generated information format => UDDI: postalAddress */
    public static final String UDDI_TYPE_VALUE_POSTAL_ADDRESS = "postalAddress".intern();

    /** To declare entity is a UDDI assignable relationship => UDDI: relationship */
    public static final String UDDI_TYPE_VALUE_RELATIONSHIP = "relationship".intern();

    /** To declare entity specifies another entities capability => UDDI: specification */
    public static final String UDDI_TYPE_VALUE_SPECIFICATION = "specification".intern();

    /** To declare entity is the specification XML schema => UDDI: xmlSpec */
    public static final String UDDI_TYPE_VALUE_XML_SPEC = "xmlSpec".intern();

    /** To declare entity is the specification XML schema => UDDI: soapSpec */
    public static final String UDDI_TYPE_VALUE_SOAP_SPEC = "soapSpec".intern();

    /** To declare entity is the specification XML schema => UDDI: wsdlSpec */
    public static final String UDDI_TYPE_VALUE_WSDL_SPEC = "wsdlSpec".intern();

    /** To declare entity represents a protocol specification => UDDI: protocol */
    public static final String UDDI_TYPE_VALUE_PROTOCOL = "protocol".intern();

    /** To declare entity represents a transport specification => UDDI: transport */
    public static final String UDDI_TYPE_VALUE_TRANSPORT = "transport".intern();

    /** To declare entity's key is for locating signature components => UDDI: signatureComponent */
    public static final String UDDI_TYPE_VALUE_SIGNATURE_COMPONENT = "signatureComponent".intern();

    /** Uddi checks value. Cannot be validated => UDDI: unvalidatable */
    public static final String UDDI_TYPE_VALUE_UNVALIDATABLE = "unvalidatable".intern();

    /** Uddi checks value. Validated, and passed => UDDI: checked */
    public static final String UDDI_TYPE_VALUE_CHECKED = "checked".intern();

    /** Uddi checks value. Validated, and failed => UDDI: unchecked */
    public static final String UDDI_TYPE_VALUE_UNCHECKED = "unchecked".intern();

    // =========================================================================
    // Keyword tModel values for uddi-org:relationships
    // =========================================================================
    /** To declare a peer-to-peer business relationship => peer-peer */
    public static final String UDDI_RELATIONSHIPS_VALUE_PEER = "peer-peer".intern();

    /** To declare a parent-child business relationship => parent-child */
    public static final String UDDI_RELATIONSHIPS_VALUE_PARENT_CHILD = "parent-child".intern();

    /** To declare two keys represent the same real-world entity => identity */
    public static final String UDDI_RELATIONSHIPS_VALUE_IDENTITY = "identity".intern();

}
