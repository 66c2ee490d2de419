/*
 * Opens a JDBC connection, keeps it in one shared field, and lets callers run queries and updates
 * on it before closing it. The no-argument createConnection reads the driver, url, user and
 * password from a properties file, loads the driver class and connects. returnResultOfQuery,
 * lancerUpdate and closeConnection all use that stored connection, so a successful
 * createConnection must come first. Each failure is printed and turned into a null return or a
 * silent no-op, not thrown.
 */
package database;

import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class Database {
    
 /**
  * Set by either createConnection and read by every other method; it stays null until a connection
  * succeeds.
  */
 private Connection connexion;
 
 
 /**
  * Package-private overload that takes the four settings directly instead of reading the
  * properties file.
  */
 Connection createConnection(String driver,String url,String user,String password)
 {
    try
    {
      Class.forName(driver);
      connexion=DriverManager.getConnection(url,user,password);
      return connexion;
    }
    catch(ClassNotFoundException e)
    {
        System.err.println("erreur driver");
    }
    catch(SQLException e2)
    {
        e2.printStackTrace();
    }
    return null;
 }
 
 
 public Connection createConnection()
 {
    Properties prop=new Properties();
    FileInputStream input;
    
    try
    {
      // The relative path is resolved against the process working directory, not the classpath.
      input=new FileInputStream("database/sql.txt");
      prop.load(input);
      String driver=prop.getProperty("driver");
      String url=prop.getProperty("url");
      
      String user=prop.getProperty("user");
      String password=prop.getProperty("password");
      input.close();
   
      // Loading the class by name registers the JDBC driver before DriverManager looks up the url.
      Class.forName(driver);
      connexion=DriverManager.getConnection(url,user,password);
      return connexion;
    }
    catch(ClassNotFoundException e)
    {
        System.err.println("erreur driver");
    }
    catch(SQLException e2)
    {
        e2.printStackTrace();
    } catch (IOException ex) {
            ex.printStackTrace();
        }
    // Reached after any caught failure, so callers must check for null.
    return null;
 }
 
 
 
 public void closeConnection()
 {
     try
     {
         // Throws NullPointerException if no connection was ever made.
         connexion.close();
     }
     catch(SQLException e)
     {
         e.printStackTrace();
     }
 }
 
 
 public ResultSet returnResultOfQuery(String query)
 {
     try
     {
         // The ResultSet can only be read until closeConnection, because closing the connection
         // also closes its statements and results.
         return connexion.createStatement().executeQuery(query);
     }
     catch(SQLException e)
     {
         e.printStackTrace();
     }
     return null;
 }
 
   public void lancerUpdate(String query)
 {
     // try-with-resources closes the statement right after the update; the connection stays open
     // for further calls.
     try (Statement update = connexion.createStatement())
     {
         update.executeUpdate(query);
     }
     catch(SQLException e)
     {
         e.printStackTrace();
     }
 }
   
   /**
    * pour tester 
    * @param argv 
    */
       	public static void main(String argv[]) {
		// Only opens a connection; it is never closed here.
		Database db = new Database();
          db.createConnection();
          
	}
 
}
