/*
 * Defines the two Oracle extension versions, ORA_V1 and ORA_V2, each pairing a version string with
 * its own namespace URI.
 */
package oracle.uddi.message.impl;

import oracle.uddi.message.UddiVersionConstants;

/**
 * Version constants for the Oracle UDDI extension namespaces.
*/
public class OracleUddiVersionConstants extends UddiVersionConstants {

  /**
   * Protected, so new versions can be added only by subclasses or code in this package.
   */
  protected OracleUddiVersionConstants(String version, String namespaceUri) {
    super(version, namespaceUri);
  }

  public static final OracleUddiVersionConstants ORA_V1=
    new OracleUddiVersionConstants("1.0", "http://xmlns.oracle.com/uddi/2001");

  public static final OracleUddiVersionConstants ORA_V2=
    new OracleUddiVersionConstants("2.0", "http://xmlns.oracle.com/uddi/2002/v2");
    
}
