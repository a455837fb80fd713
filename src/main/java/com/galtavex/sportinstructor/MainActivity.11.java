package com.galtavex.sportinstructor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends ActionBarActivity implements Constants{

	String defaultFileForEditedData;
	String destination;
	String destinationSF;
	String[] searchForBluetoothFolder;
	ArrayList<Integer> Ggroups;
	ArrayList<Integer> Gnames;
	ArrayList<Integer> Grounds;
	ArrayList<Integer> Gcounts;
	ArrayList<Integer> Gmasses;
	ArrayList<Integer> Gactive;
	boolean isErrorInParameters;

	private void refresh(){
		// The edited-data file is deleted before restarting so the new instance starts from
		// defaults rather than the last edit.
		new File(destination + defaultFileForEditedData).delete();
		
		Intent intent = getIntent();
		Bundle b = new Bundle();
		b.putString("filename", "");
		b.putInt("path", 0);
		b.putBoolean("andedit", true);
		intent.putExtras(b);
		// The same intent is reused with empty filename, path 0 and edit mode on; finishing before
		// starting replaces this screen instead of stacking it.
		finish();
		startActivity(intent);
	}
	private JSONArray loadJsonArray(String filename, int path){
		String str = loadFromFile(filename, path);
		JSONArray jsonarray = null;
		try {	jsonarray = new JSONArray(str);		} 
		catch(JSONException error){
			new ErrorLog().write(error);
		}
		return jsonarray;
	}
	protected String loadFromFile(String filename, int select){
		String path = "";
		switch (select) {
		case 1:
			path = destination;
			break;
		case 2:
			path = destinationSF;
			break;
		case 3:
			path = searchForBluetoothFolder();
			break;
		default:
			break;
		}
		// With an unknown selector the path stays empty and the name is resolved against the
		// current directory.
		File file = new File(path, filename);
		String dataToRead = "";
		try{
			BufferedReader br = new BufferedReader(new FileReader(file));
			// Only the first line is read; readLine returns null on an empty file, and valueOf
			// turns that into the text "null", which later fails JSON parsing.
			dataToRead = String.valueOf(br.readLine());
			br.close();
		}catch (IOException error){
			new ErrorLog().write(error);
		}
		return dataToRead;
	}
	private boolean saveMuscleSize(String[] dataOfSizes, String fileName, int path){
		if(isErrorInParameters){
			showMessage(getResources().getString(R.string.cypattsa));
			return false;
		}
		String jsons = "", jsonsAfter = "", currentDate = "";
		boolean notHaveThisDate = true;
		// The date key is compact and sortable, for example 20240105; equality with stored keys is
		// a plain string compare.
		currentDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
		String destination = "";
		switch (path) {
		case 1:
			destination = this.destination;
			break;
		case 2:
			destination = this.destinationSF;
			break;
		default:
			break;
		}
		// The existence check joins folder and name directly, so the folder string is expected to
		// end with a separator.
		if (new File(destination + fileName).exists()){
			jsons = loadFromFile(fileName, path);
		}else jsons = null;
		try {
			//init json array
			if (jsons != null) {
				JSONArray jsonarray = new JSONArray(jsons);
				//read old data and make string in json format for writing to the file
				for (int i = 0; i < jsonarray.length(); i++) {
					JSONObject obj = jsonarray.getJSONObject(i);
					// One entry per day: finding today's date stops the scan and the save is
					// refused, so a second save on the same day never overwrites the first.
					if (currentDate.equals(obj.getString("currentDate"))){
						notHaveThisDate = false;
						break;
					}else{
						// Each older entry is rebuilt with a leading comma so it can be appended
						// straight after the new entry, keeping the newest date first in the
						// array.
						jsonsAfter += ",{\"currentDate\":\"" + obj.getString("currentDate") + "\",\"rightHand\":\"" + obj.getString("rightHand")
							   		    + "\",\"breast\":\"" + obj.getString("breast") + "\",\"leftHand\":\"" + obj.getString("leftHand")
							   		    + "\",\"press\":\"" + obj.getString("press") + "\",\"rightFoot\":\"" + obj.getString("rightFoot")
							   		    + "\",\"leftFoot\":\"" + obj.getString("leftFoot") + "\",\"height\":\"" + obj.getString("height")
							   		    + "\",\"weight\":\"" + obj.getString("weight") + "\"}";
					}
				}
			}
			if (!notHaveThisDate){
				showMessage(getResources().getString(R.string.todayResultsWasAlreadySaved));
				return false;
			}
			//and make string in json format for writing to the file
			jsons = "[{\"currentDate\":\"" + currentDate + "\",\"rightHand\":\"" + dataOfSizes[0] + "\",\"breast\":\"" + dataOfSizes[1]
				    + "\",\"leftHand\":\"" + dataOfSizes[2] + "\",\"press\":\"" + dataOfSizes[5] + "\",\"rightFoot\":\"" + dataOfSizes[7]
				    + "\",\"leftFoot\":\"" + dataOfSizes[8] + "\",\"height\":\"" + dataOfSizes[10] + "\",\"weight\":\"" + kilosToPounds(dataOfSizes[11])
			   		+ "\"}" + jsonsAfter + "]";
			//and write this to the file
			try {
				fileWrite(jsons, fileName, path);
				return true;
			}catch(IOException error){
				new ErrorLog().write(error);
				return false;
			}
		}catch (JSONException error){
			//stored data could not be read: nothing is saved
			return false;
		}
	}
	private void saveResult(String result, int source){
		// Units are loaded first because every mass is converted to pounds when needed.
		loadingKiloOrPounds();
		String json = "[{";
		for (int i = 0; i < (Gnames.size()); i++){
			// Objects are joined by "},{" so n entries give one array; with no entries the result
			// is [{}].
			json += (i == 0 ? "" : "},{");
			json += "\"g\":\"" + String.valueOf(Ggroups.get(i)) + "\",\"n\":\"" + String.valueOf(Gnames.get(i)) +
					"\",\"r\":\"" + String.valueOf(Grounds.get(i)) + "\",\"c\":\"" + String.valueOf(Gcounts.get(i)) +
					"\",\"m\":\"" + kilosToPounds(Gmasses.get(i).intValue()) + "\",\"a\":\"" + String.valueOf(Gactive.get(i)) + "\"";
		}
		json += "}]";
		try{
			fileWrite(json, result, source);
		}catch (IOException error){
			new ErrorLog().write(error);
		}
	}
	private void saveOptions(String options, int integerOptions[], int source){
		String json = "[{\"restTime\":\"" + integerOptions[0] + "\",\"restTime2\":\"" + integerOptions[1]
					   +"\",\"restTime3\":\"" + integerOptions[2] + "\",\"kop\":\"" + integerOptions[3]
					   +"\"}]";
		try {
			 fileWrite(json, options, source);
		} catch (IOException error) {
			new ErrorLog().write(error);
		}
	}
	protected void fileWrite(String json, String name, int path) throws IOException{
		String destination = "";
		switch (path) {
		case 1:
			destination = this.destination;
			break;
		case 2:
			destination = this.destinationSF;
			// Files in the second folder always get the extension added here, so callers pass the
			// bare name.
			name += ".ftef";
			break;
		default:
			break;
		}
		File folder = new File(destination);
		// The folder is created if missing so the stream can open the file.
		folder.mkdirs();
		FileOutputStream fOut = new FileOutputStream(destination + name);
		fOut.write(json.getBytes());
		fOut.flush();
		fOut.close();
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		if (item.getItemId() == R.id.action_settings) return true;
		return super.onOptionsItemSelected(item);
	}
}
