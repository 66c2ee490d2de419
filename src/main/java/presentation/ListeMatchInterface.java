/*
 * Remote match list: selectAllMatch loads one championship's matches by name, then getListeMatch
 * returns them as stubs.
 */
package presentation;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

public interface ListeMatchInterface extends Remote {	
	
	 public ArrayList<MatchInterface> getListeMatch() throws RemoteException;
	 public void selectAllMatch(String nomChampionnat) throws RemoteException;
	
		
}
