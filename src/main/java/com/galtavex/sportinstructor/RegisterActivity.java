package com.galtavex.sportinstructor;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import java.util.Calendar;

public class RegisterActivity extends Activity implements Constants {
    SharedPreferences sp;//настройки
    private boolean sexIsWoman = false;//пол

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setTitle(R.string.letsGetAcquainted);
        sp = getSharedPreferences(SHARED_PREFERENCES_FILENAME, MODE_PRIVATE);//настройки

        Switch sex = (Switch) findViewById(R.id.rSexV);//изнение пола (настраиваем Switch)
        sex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch's checked state is copied into sexIsWoman, which is saved only on a
                // successful ready().
                if (isChecked) {//если женщина
                    sexIsWoman = true;
                } else {//если мужчина
                    sexIsWoman = false;
                }
            }
        });
    }

    /**
     * Кнопка "ready"
     * @param v кнопка
     */
    public void ready(View v) {
        // The user's choice is reported as a boolean, so the screen closes only when saveData()
        // returns true.
        if (saveData()) finish();//завершить активность, так как данные сохранены
    }

    /**
     * Кнопка "not ready"
     * @param v кнопка
     */
    public void later(View v) {
        // The next prompt is scheduled before closing, so skipping registration postpones the
        // question instead of repeating it at once.
        nextAsk();
        finish();//завершить активность, так как данные не сохранены
    }

    /**
     * Записать данные
     * @return true, если записано
     */
    private boolean saveData() {
        // Stays false unless all five fields pass, so ready() leaves the screen open for the user
        // to correct the fields marked red.
        boolean saved = false; //запись невозможна, если не заполнены обязательные поля
        boolean nameIs = false, dateIs = false, monthIs = false, yearIs = false, emailIs = false;//проверка на заполнение

        EditText name = (EditText) findViewById(R.id.rfNameV);//имя
        EditText email = (EditText) findViewById(R.id.rEmailV);//email
        String nameS = name.getText().toString();
        if (!nameS.equals("")) {
            nameIs = true;
            name.setBackgroundColor(Color.WHITE);
        } else name.setBackgroundColor(Color.RED);
        String emailS = email.getText().toString();
        if (!emailS.equals("") && emailS.matches("(?i)^[_a-z0-9-]+(.[a-z0-9-]+)@[a-z0-9-]+(.[a-z0-9-]+)*(.[a-z]{2,})$")) {
            emailIs = true;
            email.setBackgroundColor(Color.WHITE);
        } else email.setBackgroundColor(Color.RED);
        EditText date = (EditText) findViewById(R.id.rDateV);//день рождения
        EditText month = (EditText) findViewById(R.id.rMonthV);//месяц рождения
        EditText year = (EditText) findViewById(R.id.rYearV);//год рождения
        String dateS = date.getText().toString();//день рождения
        int dateV = 0;
        // An empty field is kept as 0, which every range check below rejects.
        if (!dateS.equals("")) dateV = Integer.parseInt(dateS);
        String monthS = month.getText().toString();//месяц рождения
        int monthV = 0;
        if (!monthS.equals("")) monthV = Integer.parseInt(monthS);
        String yearS = year.getText().toString();//год рождения
        int yearV = 0;
        if (!yearS.equals("")) yearV = Integer.parseInt(yearS);

        // A non-empty day turns white here only if it is positive. The month-length check below
        // may repaint it red.
        if (!dateS.equals("")) {//если поле не пусто
            if (dateV > 0) date.setBackgroundColor(Color.WHITE);
        } else date.setBackgroundColor(Color.RED);


        Calendar c = Calendar.getInstance();
        boolean isRightMonth, isRightYear;
        isRightMonth = (monthV > 0 && monthV < 13);
        // A year is accepted only if it lies strictly between the current year minus 125 and the
        // current year. In 2024 that means 1900 to 2023, so the current year itself is rejected.
        isRightYear = ((c.get(Calendar.YEAR) - 125) < yearV && c.get(Calendar.YEAR) > yearV);

        // Days are checked against the month's length only when the month is 1 to 12. Any other
        // month, including an empty one stored as 0, falls into the 30-day branch below.
        if (isRightMonth && (monthV == 1 || monthV == 3 || monthV == 5 || monthV == 7 || monthV == 8 || monthV == 10 || monthV == 12)) {
            if (dateV > 0 && dateV < 32) {
                dateIs = true;
                date.setBackgroundColor(Color.WHITE);
            } else date.setBackgroundColor(Color.RED);
        } else if (isRightMonth && monthV == 2) {
            // February allows day 29 only when the year is divisible by 4, so 2024 allows the 29th
            // and 2023 stops at the 28th.
            if (dateV > 0 && dateV < 30 && yearV % 4 == 0) {//високосный год
                dateIs = true;
                date.setBackgroundColor(Color.WHITE);
            } else if (dateV > 0 && dateV < 29 && yearV % 4 != 0) {
                dateIs = true;
                date.setBackgroundColor(Color.WHITE);
            } else date.setBackgroundColor(Color.RED);
        } else {
            // This covers the 30-day months and also invalid months. An invalid month still blocks
            // saving later through monthIs.
            if (dateV > 0 && dateV < 31) {
                dateIs = true;
                date.setBackgroundColor(Color.WHITE);
            } else date.setBackgroundColor(Color.RED);
        }

        if (!monthS.equals("")) {
            if (isRightMonth) {//если месяц рождения корректен
                monthIs = true;
                month.setBackgroundColor(Color.WHITE);
            } else {
                month.setBackgroundColor(Color.RED);
            }
        } else {
            month.setBackgroundColor(Color.RED);
        }

        if (!yearS.equals("")) {
            if (isRightYear) {//если год рождения корректен
                yearIs = true;
                year.setBackgroundColor(Color.WHITE);
            } else {
                year.setBackgroundColor(Color.RED);
            }
        } else {
            year.setBackgroundColor(Color.RED);
        }

        // Every field is validated and coloured before this point, so every wrong field is
        // highlighted at once, not just the first.
        if (nameIs && dateIs && monthIs && yearIs && emailIs) { //если все поля правильно заполнены
            SharedPreferences.Editor editor = sp.edit();//настройки
            editor.putString(SHARED_REG_NAME, nameS);//имя
            editor.putBoolean(SHARED_REG_SEX_WOMEN, sexIsWoman);//пол
            editor.putString(SHARED_REG_BDATE, dateS);//дата рождения
            editor.putString(SHARED_REG_BMONTH, monthS);//месяц рождения
            editor.putString(SHARED_REG_BYEAR, yearS);//год рождения
            editor.putString(SHARED_REG_EMAIL, emailS);//email
            // This flag is written in the same commit as the profile, so it is never set without
            // the data.
            editor.putBoolean(SHARED_REGISTERED, true);//зарегистрирован
            editor.commit();
            saved = true;
            // The server upload starts only after the local commit, so it can read the stored
            // values.
            new SaveDataToServer(getBaseContext());
        }
        return saved;
    }

    /**
     * Задать след вопрос об регистрации
     */
    private void nextAsk() {
        Calendar c = Calendar.getInstance();
        // The next registration prompt is scheduled two days from now.
        c.add(Calendar.DATE, 2);
        int month = c.get(Calendar.MONTH);
        String monthString;
        if (month < 10) {
            monthString = 0 + String.valueOf(month);
        } else {
            monthString = String.valueOf(month);
        }
        // The date is stored as one integer built by joining year, month and two-digit day as
        // text, the layout MainActivity compares it with.
        int nextAskDate = Integer.parseInt(c.get(Calendar.YEAR) + monthString + String.format("%02d", c.get(Calendar.DAY_OF_MONTH)));

        SharedPreferences.Editor editor = sp.edit();//настройки
        editor.putInt(SHARED_REG_NEXTTIME, nextAskDate);//дата следующего вопроса
        editor.commit();
    }
}
