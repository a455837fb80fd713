package com.galtavex.sportinstructor;
import android.graphics.Color;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class MainActivity extends ActionBarActivity implements Constants {

    /**
     * One flag per training, indexed like the training position; 1 means on, and any other value
     * is read as off by togglerFunction.
     */
    ArrayList<Integer> Gactive;
    /**
     * Upper bound used by buttonPlus when isLimit is true; a counter can reach this value but is
     * not pushed past it.
     */
    int trainingIntAll;
    /**
     * When true, the four conversion methods actually convert; when false, they only round the
     * value and return it in the same unit.
     */
    boolean IN_KILOS;
    /**
     * Static, so every MainActivity instance shares one counter; findId moves it forward and never
     * resets it.
     */
    static int id = 1;


    /**
     * Flips the on/off flag for one training and repaints its button to match, red with the off
     * text or green with the on text. trainingIntCur must be a valid index into Gactive, or get
     * and set throw.
     */
    private void togglerFunction(TextView toggler, int trainingIntCur) {
        // Only an exact 1 counts as on, so a stored 0, 2 or -1 all switch to 1 on the next tap.
        if (1 == Gactive.get(trainingIntCur)) {
            Gactive.set(trainingIntCur, 0);
            toggler.setText(getResources().getString(R.string.buttonOff));
            toggler.setBackgroundColor(Color.RED);
        } else {
            Gactive.set(trainingIntCur, 1);
            toggler.setText(getResources().getString(R.string.buttonOn));
            toggler.setBackgroundColor(Color.GREEN);

        }
    }


    /**
     * Returns a view id that findViewById cannot find in the current layout, so a view created in
     * code does not clash with one already on screen.
     */
    private int findId()
    {
        // The search starts from the last value handed out, not from 1, so ids freed by removed
        // views are not reused.
        View v = findViewById(id);
        // Skips forward past every id that already resolves to a view. For example, if ids 1 and 2
        // are taken and id is 1, it returns 3 and leaves id at 4.
        while (v != null)
            v = findViewById(++id);
        // Post-increment: the caller gets the free id, and the shared counter moves past it so the
        // next call cannot return the same number.
        return id++;
    }


    /**
     * Adds one to the number shown in a text field and returns it as text. An empty field counts
     * as 0, so the first tap gives "1". Text that is not a whole number makes parseInt throw.
     */
    private String buttonPlus(CharSequence valueName, boolean isLimit)
    // при isLimit значение не растёт выше trainingIntAll
    {
        String valueName2 = String.valueOf(valueName);
        // Guards parseInt, which throws on an empty string.
        if (valueName2.equals("")) valueName2 = "0";
        int inc0 = Integer.parseInt(valueName2);
        String result;
        // At or above the limit the value comes back unchanged. With trainingIntAll = 5, "4"
        // becomes "5" and "5" stays "5". A value already above the limit, such as "7", is returned
        // as "7" and is not lowered. With isLimit false there is no cap.
        if (inc0 >= trainingIntAll && isLimit) {
            result = String.valueOf(inc0);
        } else {
            inc0++;
            result = String.valueOf(inc0);
        }
        return result;
    }

    /**
     * Used for counters that must stay at least 1. An empty field is read as "1" and comes back
     * "1". "3" becomes "2".
     */
    private String buttonMinusLimitOne(String valueName)
    // уменьшает значение, но не ниже 1
    {
        String valueName2 = String.valueOf(valueName);
        if(valueName2.equals("")) valueName2="1";
        int inc0 = Integer.parseInt(valueName2);
        String resultM2;
        // Any value at or below 1, including 0 or a negative number typed in, is returned as "1"
        // instead of the decremented value.
        if (inc0 <= 1) {
            resultM2 = "1";
        } else {
            inc0--;
            resultM2 = String.valueOf(inc0);
        }
        return resultM2;
    }

    /**
     * Text version of the decrement with a floor at 0. An empty field counts as "0". "0" and any
     * negative value both return "0".
     */
    private String buttonMinus(String valueName)
    // уменьшает значение, но не ниже 0
    {
        String valueName2 = String.valueOf(valueName);
        if(valueName2.equals("")) valueName2="0";
        int inc0 = Integer.parseInt(valueName2);
        String resultM;
        if (inc0 <= 0) {
            resultM = "0";
        } else {
            inc0--;
            resultM = String.valueOf(inc0);
        }
        return resultM;
    }

    /**
     * Integer overload with the same rule: 5 gives 4, and 0 or any negative value gives 0.
     */
    private int buttonMinus(int inc0)
    // уменьшает значение, но не ниже 0
    {
        int resultM;
        if (inc0 <= 0) {
            resultM = 0;
        } else {
            inc0--;
            resultM = inc0;
        }
        return resultM;
    }


    /**
     * Reads the weight unit from the saved options at index 6, so the options array must hold at
     * least seven entries and that entry must be a whole number. Only the value 1 turns conversion
     * off; every other number, including 0, turns it on.
     */
    private void loadingKiloOrPounds()
    // загрузка настройки  списка с  единицей измерения веса
    {
        int settingsKiloPoundsInt = Integer.parseInt(loadingOpts()[6]);
        if (settingsKiloPoundsInt != 1)
            IN_KILOS = true;
        else
            IN_KILOS = false;
    }

    /**
     * Divides by the pounds-per-kilogram factor only when IN_KILOS is true. Otherwise the input is
     * returned unchanged.
     */
    private int poundsToKilos(int weightInPounds)
    // конвертирует фунты в килограммы
    {
        double weightInPoundsDouble = weightInPounds;
        if (IN_KILOS)
            weightInPoundsDouble = weightInPounds / 2.2046223302272;
        // The "##" pattern has no fraction digits, so the result is rounded to a whole number with
        // DecimalFormat's default half-even rounding. For example, 100 / 2.2046223302272 = 45.36
        // gives 45. The pattern also has no grouping separator, so large values format without
        // separators and parseInt can read them back.
        DecimalFormat oneDecimal = new DecimalFormat("##");
        return Integer.parseInt(oneDecimal.format(weightInPoundsDouble));
    }

    /**
     * Same conversion as the int overload, for a value read from text. An empty or non-numeric
     * string makes parseInt throw here, because unlike the button helpers this method does not
     * default empty text to "0".
     */
    private int poundsToKilos(String weightInPounds)
    // конвертирует фунты в килограммы
    {
        int weightInPoundsInt = Integer.parseInt(weightInPounds);

        double weightInPoundsDouble = weightInPoundsInt;
        if (IN_KILOS)
            weightInPoundsDouble = weightInPoundsInt / 2.2046223302272;
        DecimalFormat oneDecimal = new DecimalFormat("##");
        return Integer.parseInt(oneDecimal.format(weightInPoundsDouble));
    }

    /**
     * Multiplies by the pounds-per-kilogram factor only when IN_KILOS is true, then rounds to a
     * whole number. For example, 50 gives 110.23, which rounds to 110. Converting there and back
     * can drift by one: 45 kilograms becomes 99 pounds, and 99 pounds becomes 45.
     */
    private int kilosToPounds(int weightInKilos)
    // конвертирует килограммы в фунты
    {
        double weightInKilosDouble = weightInKilos;
        if (IN_KILOS)
            weightInKilosDouble = weightInKilos * 2.2046223302272;
        DecimalFormat oneDecimal = new DecimalFormat("##");
        return Integer.parseInt(oneDecimal.format(weightInKilosDouble));
    }

    /**
     * Text overload of kilosToPounds. Empty or non-numeric text throws in parseInt.
     */
    private int kilosToPounds(String weightInKilos)
    // конвертирует килограммы в фунты
    {
        int weightInKilosInt = Integer.parseInt(weightInKilos);
        double weightInKilosDouble = weightInKilosInt;
        if (IN_KILOS)
            weightInKilosDouble = weightInKilosInt * 2.2046223302272;
        DecimalFormat oneDecimal = new DecimalFormat("##");
        return Integer.parseInt(oneDecimal.format(weightInKilosDouble));
    }

    /**
     * Returns three strings for training number trainingInt: index 0 is the display name from
     * string resources, index 1 is the resource type "mipmap", and index 2 is the image entry
     * name. Indexes 1 and 2 are laid out as the type and name arguments of a
     * Resources.getIdentifier lookup. Each case pairs string tN with image training_imageN, so
     * adding a training needs both resources and a new case.
     */
    private String[] nameOfTheTrainingGroup(int trainingInt) {
        String[] nameAndImageOfTraining = new String[3];
        // Trainings are numbered from 1 to 78. Zero, negative numbers and anything above 78 fall
        // to the default case.
        switch (trainingInt) {
            case 1: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t1);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image1";
                break;
            }
            case 2: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t2);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image2";
                break;
            }
            case 3: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t3);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image3";
                break;
            }
            case 4: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t4);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image4";
                break;
            }
            case 5: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t5);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image5";
                break;
            }
            case 6: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t6);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image6";
                break;
            }
            case 7: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t7);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image7";
                break;
            }
            case 8: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t8);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image8";
                break;
            }
            case 9: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t9);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image9";
                break;
            }
            case 10: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t10);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image10";
                break;
            }
            case 11: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t11);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image11";
                break;
            }
            case 12: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t12);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image12";
                break;
            }
            case 13: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t13);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image13";
                break;
            }
            case 14: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t14);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image14";
                break;
            }
            case 15: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t15);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image15";
                break;
            }
            case 16: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t16);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image16";
                break;
            }
            case 17: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t17);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image17";
                break;
            }
            case 18: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t18);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image18";
                break;
            }
            case 19: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t19);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image19";
                break;
            }
            case 20: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t20);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image20";
                break;
            }
            case 21: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t21);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image21";
                break;
            }
            case 22: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t22);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image22";
                break;
            }
            case 23: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t23);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image23";
                break;
            }
            case 24: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t24);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image24";
                break;
            }
            case 25: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t25);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image25";
                break;
            }
            case 26: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t26);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image26";
                break;
            }
            case 27: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t27);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image27";
                break;
            }
            case 28: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t28);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image28";
                break;
            }
            case 29: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t29);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image29";
                break;
            }
            case 30: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t30);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image30";
                break;
            }
            case 31: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t31);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image31";
                break;
            }
            case 32: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t32);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image32";
                break;
            }
            case 33: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t33);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image33";
                break;
            }
            case 34: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t34);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image34";
                break;
            }
            case 35: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t35);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image35";
                break;
            }
            case 36: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t36);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image36";
                break;
            }
            case 37: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t37);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image37";
                break;
            }
            case 38: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t38);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image38";
                break;
            }
            case 39: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t39);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image39";
                break;
            }
            case 40: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t40);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image40";
                break;
            }
            case 41: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t41);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image41";
                break;
            }
            case 42: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t42);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image42";
                break;
            }
            case 43: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t43);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image43";
                break;
            }
            case 44: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t44);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image44";
                break;
            }
            case 45: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t45);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image45";
                break;
            }
            case 46: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t46);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image46";
                break;
            }
            case 47: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t47);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image47";
                break;
            }
            case 48: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t48);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image48";
                break;
            }
            case 49: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t49);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image49";
                break;
            }
            case 50: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t50);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image50";
                break;
            }
            case 51: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t51);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image51";
                break;
            }
            case 52: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t52);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image52";
                break;
            }
            case 53: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t53);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image53";
                break;
            }
            case 54: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t54);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image54";
                break;
            }
            case 55: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t55);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image55";
                break;
            }
            case 56: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t56);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image56";
                break;
            }
            case 57: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t57);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image57";
                break;
            }
            case 58: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t58);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image58";
                break;
            }
            case 59: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t59);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image59";
                break;
            }
            case 60: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t60);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image60";
                break;
            }
            case 61: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t61);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image61";
                break;
            }
            case 62: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t62);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image62";
                break;
            }
            case 63: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t63);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image63";
                break;
            }
            case 64: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t64);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image64";
                break;
            }
            case 65: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t65);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image65";
                break;
            }
            case 66: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t66);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image66";
                break;
            }
            case 67: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t67);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image67";
                break;
            }
            case 68: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t68);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image68";
                break;
            }
            case 69: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t69);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image69";
                break;
            }
            case 70: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t70);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image70";
                break;
            }
            case 71: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t71);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image71";
                break;
            }
            case 72: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t72);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image72";
                break;
            }
            case 73: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t73);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image73";
                break;
            }
            case 74: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t74);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image74";
                break;
            }
            case 75: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t75);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image75";
                break;
            }
            case 76: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t76);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image76";
                break;
            }
            case 77: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t77);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image77";
                break;
            }
            case 78: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t78);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image78";
                break;
            }
            // The fallback still returns a full three-element array, using the tdef name and the
            // image name with no number, so callers never receive null entries.
            default: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.tdef);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image";
            }
        }
        return nameAndImageOfTraining;
    }


}
