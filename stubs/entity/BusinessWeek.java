// Stand-in for the host's BusinessWeek entity: a plain bean of business days and hours, with its zones.
package entity;

import java.util.Date;

import typekey.Weekdays;

public class BusinessWeek extends ZonedBean {
  private Date businessDayDemarcation;
  private Boolean sundayBusinessDay;
  private Boolean mondayBusinessDay;
  private Boolean tuesdayBusinessDay;
  private Boolean wednesdayBusinessDay;
  private Boolean thursdayBusinessDay;
  private Boolean fridayBusinessDay;
  private Boolean saturdayBusinessDay;
  private Weekdays businessWeekEnd;
  private Date mondayBusinessStart;
  private Date mondayBusinessEnd;
  private Date tuesdayBusinessStart;
  private Date tuesdayBusinessEnd;
  private Date wednesdayBusinessStart;
  private Date wednesdayBusinessEnd;
  private Date thursdayBusinessStart;
  private Date thursdayBusinessEnd;
  private Date fridayBusinessStart;
  private Date fridayBusinessEnd;
  private Date saturdayBusinessStart;
  private Date saturdayBusinessEnd;
  private Date sundayBusinessStart;
  private Date sundayBusinessEnd;

  public Date getBusinessDayDemarcation() {
    return businessDayDemarcation;
  }

  public void setBusinessDayDemarcation(Date businessDayDemarcation) {
    this.businessDayDemarcation = businessDayDemarcation;
  }

  public Boolean getSundayBusinessDay() {
    return sundayBusinessDay;
  }

  public void setSundayBusinessDay(Boolean sundayBusinessDay) {
    this.sundayBusinessDay = sundayBusinessDay;
  }

  public Boolean getMondayBusinessDay() {
    return mondayBusinessDay;
  }

  public void setMondayBusinessDay(Boolean mondayBusinessDay) {
    this.mondayBusinessDay = mondayBusinessDay;
  }

  public Boolean getTuesdayBusinessDay() {
    return tuesdayBusinessDay;
  }

  public void setTuesdayBusinessDay(Boolean tuesdayBusinessDay) {
    this.tuesdayBusinessDay = tuesdayBusinessDay;
  }

  public Boolean getWednesdayBusinessDay() {
    return wednesdayBusinessDay;
  }

  public void setWednesdayBusinessDay(Boolean wednesdayBusinessDay) {
    this.wednesdayBusinessDay = wednesdayBusinessDay;
  }

  public Boolean getThursdayBusinessDay() {
    return thursdayBusinessDay;
  }

  public void setThursdayBusinessDay(Boolean thursdayBusinessDay) {
    this.thursdayBusinessDay = thursdayBusinessDay;
  }

  public Boolean getFridayBusinessDay() {
    return fridayBusinessDay;
  }

  public void setFridayBusinessDay(Boolean fridayBusinessDay) {
    this.fridayBusinessDay = fridayBusinessDay;
  }

  public Boolean getSaturdayBusinessDay() {
    return saturdayBusinessDay;
  }

  public void setSaturdayBusinessDay(Boolean saturdayBusinessDay) {
    this.saturdayBusinessDay = saturdayBusinessDay;
  }

  public Weekdays getBusinessWeekEnd() {
    return businessWeekEnd;
  }

  public void setBusinessWeekEnd(Weekdays businessWeekEnd) {
    this.businessWeekEnd = businessWeekEnd;
  }

  public Date getMondayBusinessStart() {
    return mondayBusinessStart;
  }

  public void setMondayBusinessStart(Date mondayBusinessStart) {
    this.mondayBusinessStart = mondayBusinessStart;
  }

  public Date getMondayBusinessEnd() {
    return mondayBusinessEnd;
  }

  public void setMondayBusinessEnd(Date mondayBusinessEnd) {
    this.mondayBusinessEnd = mondayBusinessEnd;
  }

  public Date getTuesdayBusinessStart() {
    return tuesdayBusinessStart;
  }

  public void setTuesdayBusinessStart(Date tuesdayBusinessStart) {
    this.tuesdayBusinessStart = tuesdayBusinessStart;
  }

  public Date getTuesdayBusinessEnd() {
    return tuesdayBusinessEnd;
  }

  public void setTuesdayBusinessEnd(Date tuesdayBusinessEnd) {
    this.tuesdayBusinessEnd = tuesdayBusinessEnd;
  }

  public Date getWednesdayBusinessStart() {
    return wednesdayBusinessStart;
  }

  public void setWednesdayBusinessStart(Date wednesdayBusinessStart) {
    this.wednesdayBusinessStart = wednesdayBusinessStart;
  }

  public Date getWednesdayBusinessEnd() {
    return wednesdayBusinessEnd;
  }

  public void setWednesdayBusinessEnd(Date wednesdayBusinessEnd) {
    this.wednesdayBusinessEnd = wednesdayBusinessEnd;
  }

  public Date getThursdayBusinessStart() {
    return thursdayBusinessStart;
  }

  public void setThursdayBusinessStart(Date thursdayBusinessStart) {
    this.thursdayBusinessStart = thursdayBusinessStart;
  }

  public Date getThursdayBusinessEnd() {
    return thursdayBusinessEnd;
  }

  public void setThursdayBusinessEnd(Date thursdayBusinessEnd) {
    this.thursdayBusinessEnd = thursdayBusinessEnd;
  }

  public Date getFridayBusinessStart() {
    return fridayBusinessStart;
  }

  public void setFridayBusinessStart(Date fridayBusinessStart) {
    this.fridayBusinessStart = fridayBusinessStart;
  }

  public Date getFridayBusinessEnd() {
    return fridayBusinessEnd;
  }

  public void setFridayBusinessEnd(Date fridayBusinessEnd) {
    this.fridayBusinessEnd = fridayBusinessEnd;
  }

  public Date getSaturdayBusinessStart() {
    return saturdayBusinessStart;
  }

  public void setSaturdayBusinessStart(Date saturdayBusinessStart) {
    this.saturdayBusinessStart = saturdayBusinessStart;
  }

  public Date getSaturdayBusinessEnd() {
    return saturdayBusinessEnd;
  }

  public void setSaturdayBusinessEnd(Date saturdayBusinessEnd) {
    this.saturdayBusinessEnd = saturdayBusinessEnd;
  }

  public Date getSundayBusinessStart() {
    return sundayBusinessStart;
  }

  public void setSundayBusinessStart(Date sundayBusinessStart) {
    this.sundayBusinessStart = sundayBusinessStart;
  }

  public Date getSundayBusinessEnd() {
    return sundayBusinessEnd;
  }

  public void setSundayBusinessEnd(Date sundayBusinessEnd) {
    this.sundayBusinessEnd = sundayBusinessEnd;
  }
}
