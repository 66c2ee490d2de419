/*
 * Remote championship list: returnListeChampionnat reloads it, then getListeChampionnat returns
 * the championship stubs.
 */
package presentation;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;

public interface ListeChampionnatInterface extends Remote {	
	
	public void returnListeChampionnat() throws RemoteException;
	public ArrayList<ChampionnatInterface> getListeChampionnat() throws RemoteException;
		
}
