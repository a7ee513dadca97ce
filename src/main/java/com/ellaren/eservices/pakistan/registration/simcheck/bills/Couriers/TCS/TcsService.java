/*
 * Declares a Retrofit service type that has no endpoint methods.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Couriers.TCS;

interface TcsService{

}
