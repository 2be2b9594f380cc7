/*
 * Holds one pay statistics result: day and hour counts, overtime day count and amount, an overtime
 * time string, a base-salary holder, and a breakdown of subsidies and deductions. Every field is
 * public and also has a plain getter and setter. The field names mirror the keys of the sample
 * JSON in the class comment. Both nested objects are created when the instance is built, so a
 * fresh StatisticsInfo already has a salary holder and empty subsidy and deduction lists.
 */
package com.ralsator.wlc.been;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 静态统计
 */
public class StatisticsInfo {

    /**
     * chargeaccountbasicinfo : {"baseSalary":1500}
     * dayPriceCount : 1.6375999999999999
     * hourDayCount : 5
     * leaveHourdayCount : 1
     * mds : {"dcount":0,"deductions":[],"scount":0,"subsidies":[]}
     * overtimeDayCount : 8.0
     * overtimePriceCount : 261.00159999999994
     * overtimeTime : 12-12
     */

    public double dayPriceCount;
    public double hourDayCount;
    public double leaveHourdayCount;
    public double overtimeDayCount;
    /**
     * Stored as a raw double and not rounded here, so values such as the sample 261.00159999999994
     * come through unchanged.
     */
    public double overtimePriceCount;
    /**
     * Kept as plain text; nothing here parses or validates it.
     */
    public String overtimeTime;
    /**
     * Created eagerly, so getChargeaccountbasicinfo returns null only if setChargeaccountbasicinfo
     * was given null.
     */
    public Chargeaccountbasicinfo chargeaccountbasicinfo = new Chargeaccountbasicinfo();
    public Mds mds=new Mds();

    public Chargeaccountbasicinfo getChargeaccountbasicinfo() {
        return chargeaccountbasicinfo;
    }

    public double getDayPriceCount() {
        return dayPriceCount;
    }

    public double getHourDayCount() {
        return hourDayCount;
    }

    public double getLeaveHourdayCount() {
        return leaveHourdayCount;
    }

    public Mds getMds() {
        return mds;
    }

    public double getOvertimeDayCount() {
        return overtimeDayCount;
    }

    public double getOvertimePriceCount() {
        return overtimePriceCount;
    }

    public String getOvertimeTime() {
        return overtimeTime;
    }

    public void setChargeaccountbasicinfo(Chargeaccountbasicinfo chargeaccountbasicinfo) {
        this.chargeaccountbasicinfo = chargeaccountbasicinfo;
    }

    public void setDayPriceCount(double dayPriceCount) {
        this.dayPriceCount = dayPriceCount;
    }

    public void setHourDayCount(double hourDayCount) {
        this.hourDayCount = hourDayCount;
    }

    public void setLeaveHourdayCount(double leaveHourdayCount) {
        this.leaveHourdayCount = leaveHourdayCount;
    }

    public void setMds(Mds mds) {
        this.mds = mds;
    }

    public void setOvertimeDayCount(double overtimeDayCount) {
        this.overtimeDayCount = overtimeDayCount;
    }

    public void setOvertimePriceCount(double overtimePriceCount) {
        this.overtimePriceCount = overtimePriceCount;
    }

    public void setOvertimeTime(String overtimeTime) {
        this.overtimeTime = overtimeTime;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing StatisticsInfo, as in stats.new
     * Chargeaccountbasicinfo().
     */
    public class Chargeaccountbasicinfo {
        /**
         * baseSalary : 1500
         */

        public double baseSalary;

        public double getBaseSalary() {
            return baseSalary;
        }

        public void setBaseSalary(double baseSalary) {
            this.baseSalary = baseSalary;
        }
    }

    /**
     * dcount and scount are separate doubles, and nothing here keeps them equal to the sizes of
     * the two lists.
     */
    public class Mds {
        /**
         * dcount : 0
         * deductions : []
         * scount : 0
         * subsidies : []
         */

        public double dcount;
        public double scount;
        public List<Subsidies> subsidies = new ArrayList<>();
        /**
         * Deductions reuse the Subsidies entry type, so each deduction is also a name and values
         * pair.
         */
        public List<Subsidies> deductions = new ArrayList<>();

        public double getDcount() {
            return dcount;
        }

        public List<Subsidies> getDeductions() {
            return deductions;
        }

        public double getScount() {
            return scount;
        }

        public List<Subsidies> getSubsidies() {
            return subsidies;
        }

        public void setDcount(double dcount) {
            this.dcount = dcount;
        }

        public void setDeductions(List<Subsidies> deductions) {
            this.deductions = deductions;
        }

        public void setScount(double scount) {
            this.scount = scount;
        }

        public void setSubsidies(List<Subsidies> subsidies) {
            this.subsidies = subsidies;
        }


        /**
         * An inner class of the inner class Mds, so building an entry needs an Mds instance, as in
         * stats.mds.new Subsidies().
         */
        public class Subsidies{

            /**
             * name : 繁忙补贴
             * values : 32.9
             */

            public String name;
            /**
             * The amount is text, like 32.9 in the sample, so it must be parsed before any
             * arithmetic.
             */
            public String values;

            public String getName() {
                return name;
            }

            public String getValues() {
                return values;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValues(String values) {
                this.values = values;
            }
        }
    }
}
