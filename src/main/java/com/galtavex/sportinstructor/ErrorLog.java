/*
 * Appends a timestamped error line to a file named errorLog in MainActivity's destination folder.
 * Each typed write overload turns its exception into text and passes it to writeErrorToTheFile.
 * That method reads the existing log, adds the new line and writes the result back.
 */
package com.galtavex.sportinstructor;

import android.text.format.Time;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;

class ErrorLog {
    public void write(JSONException errorText){
        writeErrorToTheFile(String.valueOf(errorText));
    }
    public void write(IOException errorText){
        writeErrorToTheFile(String.valueOf(errorText));
    }
    public void write(FileNotFoundException errorText){
        writeErrorToTheFile(String.valueOf(errorText));
    }
    public void write(NumberFormatException errorText){
        writeErrorToTheFile(String.valueOf(errorText));
    }

    public void writeErrorToTheFile(String errorText) {

        String dataToRead = "";
        if (new File(new MainActivity().destination, "errorLog").exists()) {
                File file = new File(new MainActivity().destination, "errorLog");
                try {
                    BufferedReader br = new BufferedReader(new FileReader(file));

                    dataToRead = String.valueOf(br.readLine());
                    br.close();

                } catch (IOException error) {
                    // A read failure is logged in place of the unreadable log, without calling
                    // this method again.
                    dataToRead = error + "\r\n";
                }
        }
        Time time = new Time();
        time.setToNow();
        // Each entry is the current local time, a colon, a space and the error text, ended by a
        // carriage return and line feed, placed after whatever was read.
        dataToRead = dataToRead + time.toString() + ": " + errorText + "\r\n";
            try {
                // A failed write is dropped, so logging never throws back into the caller.
                new MainActivity().fileWrite(dataToRead, "errorLog", 1);
            } catch (IOException ignored) {}
    }


}
